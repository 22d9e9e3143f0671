// Injected into Google street-view pages: full-screen view, page chrome hidden.
(function () {
  var style = document.getElementById('xbq-panorama-style') || document.createElement('style');
  style.id = 'xbq-panorama-style';
  style.textContent = 'html,body{margin:0;height:100%;overflow:hidden}' +
    '.gm-style-cc,.gmnoprint a,.gm-iv-address{display:none!important}';
  (document.head || document.documentElement).appendChild(style);
})();
