// Injected into 720yun pages: hides the site's header, share bar and app prompts.
(function () {
  var style = document.getElementById('xbq-panorama-style') || document.createElement('style');
  style.id = 'xbq-panorama-style';
  style.textContent = '[class*="header"],[class*="share"],[class*="download"],[class*="open-app"]{display:none!important}';
  (document.head || document.documentElement).appendChild(style);
})();
