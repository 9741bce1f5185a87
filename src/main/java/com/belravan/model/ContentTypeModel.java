/*
 * Pairs an id with a content-type string; both are public and set by the constructor.
 */
package com.belravan.model;

public class ContentTypeModel {
    public String id;
    public String contentType;

    public ContentTypeModel(String id, String contentType) {
        this.id = id;
        this.contentType = contentType;
    }
}
