/*
 * Pairs an id with a step number and step name, all set by the constructor and left public and
 * mutable.
 */
package com.belravan.model;

public class StepModel {
    public String id;
    public int stepNumber;
    public String stepName;

    public StepModel(String id, int stepNumber, String stepName) {
        this.id = id;
        this.stepNumber = stepNumber;
        this.stepName = stepName;
    }
}
