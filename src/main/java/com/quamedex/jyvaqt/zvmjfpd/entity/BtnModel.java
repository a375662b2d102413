/*
 * Holds one category name. getData1 builds a fresh list of the five categories on every call, so a
 * caller may change its copy freely.
 */
package com.quamedex.jyvaqt.zvmjfpd.entity;

import java.util.ArrayList;
import java.util.List;

// An image category; its name is also its folder under assets.
public class BtnModel {

    private final String name;

    public BtnModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    // In the order of ImageFragment's positions 0 to 4.
    public static List<BtnModel> getData1() {
        List<BtnModel> list = new ArrayList<>();
        for (String name : new String[]{"炫酷", "风景", "二次元", "星空", "动漫"}) {
            list.add(new BtnModel(name));
        }
        return list;
    }
}
