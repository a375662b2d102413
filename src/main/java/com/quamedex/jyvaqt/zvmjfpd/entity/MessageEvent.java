/*
 * An immutable EventBus payload; NoteActivity posts it with the note's type after saving.
 */
package com.quamedex.jyvaqt.zvmjfpd.entity;

// Posted when a note is added; the message is its type.
public class MessageEvent {

    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
