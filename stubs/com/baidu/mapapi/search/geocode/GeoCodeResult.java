package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu map SDK's GeoCodeResult (address to coordinates). The stand-in GeoCoder
 * answers only reverse lookups, so this result only carries the address it was made with.
 */
public class GeoCodeResult extends SearchResult {

    private final String address;

    GeoCodeResult(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
