package com.vs.library.event;

/**
 * EventBus 事件：eventType 区分事件，message 为附带信息
 */
public class MessageEvent {
    /**
     * Fixed at construction.
     */
    private final String eventType;
    /**
     * Null unless it is given to the two-argument constructor.
     */
    private String message;

    public MessageEvent(String eventType) {
        this.eventType = eventType;
    }

    public MessageEvent(String eventType, String message) {
        this.eventType = eventType;
        this.message = message;
    }

    public String getEventType() {
        return eventType;
    }
}
