// Injected into Baidu street-view pages: hides the app-download banners and the navigation bar.
(function () {
  var style = document.getElementById('xbq-panorama-style') || document.createElement('style');
  style.id = 'xbq-panorama-style';
  style.textContent = '[class*="download"],[class*="open-app"],[class*="openapp"],.common-widget-nav{display:none!important}';
  (document.head || document.documentElement).appendChild(style);
})();
