/*
 * Plain mutable holder for one EVENT row, with every field a nullable wrapper so that a NULL
 * column reads back as null rather than 0 or false; EventDao fills and reads it by column
 * position.
 */
package com.norradex.inforino.core.database;

/** Entity mapped to table "EVENT". */
public class Event {

    private Long id;
    private Long addressId;
    private Long eventTypeId;
    private Boolean deleted;

    public Event() {
    }

    /**
     * Argument order matches the column order _id, ADDRESS_ID, EVENT_TYPE_ID, DELETED, which
     * EventDao.readEntity relies on when it calls this constructor.
     */
    public Event(Long id, Long addressId, Long eventTypeId, Boolean deleted) {
        this.id = id;
        this.addressId = addressId;
        this.eventTypeId = eventTypeId;
        this.deleted = deleted;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAddressId() {
        return addressId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public Long getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(Long eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

}
