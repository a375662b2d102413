/*
 * A note row stored by LitePal: type groups it and content is its text. LitePal uses the empty
 * constructor to build rows it reads back.
 */
package com.quamedex.jyvaqt.zvmjfpd.entity;

import org.litepal.LitePalSupport;

public class LogModel extends LitePalSupport {

    private String type;
    private String content;

    public LogModel() {
    }

    public LogModel(String type, String content) {
        this.type = type;
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
