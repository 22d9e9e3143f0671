// Plain stand-in for the 3D map script: defines the xbqmap3d object the app's bridge calls, keeps
// the state it asks about (zoom, center, map type, entities, divs, measurements) and calls the
// bridge's (window.xbqsdk) events.
(function () {
  var sdk = window.xbqsdk || {};
  function call(name) {
    var args = Array.prototype.slice.call(arguments, 1);
    if (typeof sdk[name] === 'function') return sdk[name].apply(sdk, args);
  }
  var MAX_ZOOM = 18, MIN_ZOOM = 1;
  var settings = {
    tileProvider: call('getTileProvider'), terrainProvider: call('getTerrainProvider'),
    mapProvider: call('getMapProvider'), googleMapUrl: call('getGoogleMapUrl'),
    hybrid: call('isHybridLayer'), vip: call('isVip'), free: call('isFree'),
    market: call('getMarket'), licence: call('method01'), packageName: call('getPackageName')
  };
  var state = { zoom: 4, center: { lat: 35.0, lng: 105.0 }, height: 4000000, is3D: true,
    mapTypes: ['satellite', 'normal'], mapType: 'satellite', entities: {}, divs: {},
    measurement: null, measurementId: 0 };
  var heightOf = function (zoom) { return Math.round(40000000 / Math.pow(2, zoom)); };
  var zoomOf = function (height) { return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.round(Math.log(40000000 / height) / Math.LN2))); };
  function centerChanged() { call('onMapCenterChanged', state.center.lat, state.center.lng, 0, state.height); }
  function setZoom(zoom) {
    if (zoom > MAX_ZOOM) { call('onMaxLevel'); call('onMaxZoom'); zoom = MAX_ZOOM; }
    state.zoom = Math.max(MIN_ZOOM, zoom);
    state.height = heightOf(state.zoom);
    centerChanged();
  }
  function distance(a, b) {
    var r = 6371000, rad = Math.PI / 180, dLat = (b.lat - a.lat) * rad, dLng = (b.lng - a.lng) * rad;
    var h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(a.lat * rad) * Math.cos(b.lat * rad) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
    return 2 * r * Math.asin(Math.sqrt(h));
  }
  function area(points) {
    var rad = Math.PI / 180, r = 6371000, sum = 0;
    for (var i = 0; i < points.length; i++) {
      var p = points[i], q = points[(i + 1) % points.length];
      sum += (q.lng - p.lng) * rad * (2 + Math.sin(p.lat * rad) + Math.sin(q.lat * rad));
    }
    return Math.abs(sum * r * r / 2);
  }
  function startMeasurement(mode) {
    if (state.measurement) call('onMeasurementCanceled', 'replaced');
    state.measurement = { mode: mode, id: ++state.measurementId, points: [] };
    call('onMeasurementStart', mode, state.measurement.id);
  }
  function addPoint(p, addType) {
    var m = state.measurement;
    if (!m) return;
    m.points.push(p);
    call('onMeasurementPointAdded', m.mode, m.points.length, m.id, p.lat, p.lng, 0, addType);
  }
  window.xbqmap3d = {
    settings: settings, state: state,
    toggle3D: function () { state.is3D = !state.is3D; },
    set3D: function () { state.is3D = true; },
    set2D: function () { state.is3D = false; },
    resetZoom: function () { setZoom(MAX_ZOOM); },
    zoomIn: function () { setZoom(state.zoom + 1); },
    zoomOut: function () { setZoom(state.zoom - 1); },
    zoomTo: function (height) { state.height = height; state.zoom = zoomOf(height); centerChanged(); },
    toggleMapType: function () { state.mapType = state.mapTypes[(state.mapTypes.indexOf(state.mapType) + 1) % state.mapTypes.length]; },
    setMapType: function (type) { state.mapType = type; },
    flyTo: function (lat, lng, height) { state.center = { lat: lat, lng: lng }; xbqmap3d.zoomTo(height || 4000); },
    showDiv: function (id, lat, lng, creator, updater, data) { state.divs[id] = { lat: lat, lng: lng, data: data, visible: true }; },
    removeDiv: function (id) { if (state.divs[id]) { delete state.divs[id]; call('onDivRemoved', id); } },
    hideDiv: function (id) { if (state.divs[id]) state.divs[id].visible = false; },
    addEntity: function (option) { state.entities[option.id] = option; },
    removeEntity: function (id) { delete state.entities[id]; },
    hideEntity: function (id) { if (state.entities[id]) state.entities[id].show = false; },
    showEntity: function (id) { if (state.entities[id]) state.entities[id].show = true; },
    screenShot: function (id, width, type) { call('onScreenShotComplete', id, type, ''); },
    startDistanceMeasurement: function () { startMeasurement('Polyline'); },
    startAreaMeasurement: function () { startMeasurement('Polygon'); },
    addMapCenterAsMeasurementPoint: function () { addPoint(state.center, 'button'); },
    undoMeasurementPoint: function () {
      var m = state.measurement;
      if (m && m.points.length) { m.points.pop(); call('onMeasurementUndo', m.mode, m.points.length, m.id); }
    },
    finishMeasurement: function () {
      var m = state.measurement, value = 0;
      if (!m) return;
      if (m.mode === 'Polyline') { for (var i = 1; i < m.points.length; i++) value += distance(m.points[i - 1], m.points[i]); }
      else if (m.points.length > 2) value = area(m.points);
      var text = m.mode === 'Polyline' ? value.toFixed(2) + '米' : (value / 1e6).toFixed(2) + '平方公里';
      state.measurement = null;
      call('onMeasurementComplete', m.mode, m.id, text, value);
    },
    clearMeasurements: function () { if (state.measurement) { state.measurement = null; call('onMeasurementCanceled', 'cleared'); } },
    getCenter: function () { return { lat: state.center.lat, lng: state.center.lng }; },
    getMapType: function () { return state.mapType; },
    getZoom: function () { return state.zoom; }
  };
  document.getElementById('map').addEventListener('click', function (e) {
    var el = e.currentTarget, c = state.center, span = 360 / Math.pow(2, state.zoom);
    var lat = c.lat + (0.5 - e.clientY / el.clientHeight) * span / 2, lng = c.lng + (e.clientX / el.clientWidth - 0.5) * span;
    if (state.measurement) addPoint({ lat: lat, lng: lng }, 'map'); else call('onLocationClick', lat, lng, 0);
  });
  call('onMapLoaded');
})();
