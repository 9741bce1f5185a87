/*
 * Holds one marks row: a local int id, then type id, serial number, name and marks as strings, all
 * stored as passed.
 */
package com.belravan.model;

public class MarksDynamicModel {
    public int local_id;
    public String type_id;
    public String sNo;
    public String name;
    public String marks;

    public MarksDynamicModel(int local_id, String type_id, String sNo, String name, String marks) {
        this.local_id = local_id;
        this.type_id = type_id;
        this.sNo = sNo;
        this.name = name;
        this.marks = marks;
    }
}
