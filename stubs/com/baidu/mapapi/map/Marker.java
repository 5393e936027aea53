package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's Marker, the argument of BaiduMap.OnMarkerDragListener. The
 * stand-in map draws no markers, so none is ever dragged and it holds nothing.
 */
public class Marker {
}
