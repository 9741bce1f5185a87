/*
 * Single-method callback that receives a StepModel.
 */
package com.belravan.interfaces;

import com.belravan.model.StepModel;

public interface StepViewListener {

    void onStepViewListener(StepModel stepModel);
}
