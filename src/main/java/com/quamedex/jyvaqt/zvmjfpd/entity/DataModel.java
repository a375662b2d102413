/*
 * An immutable holder of one image path for the adapters to load.
 */
package com.quamedex.jyvaqt.zvmjfpd.entity;

public class DataModel {

    private final String path;

    public DataModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
