/*
 * Holds ten numeric limits that Gson reads from JSON keys matching the field names. All are boxed
 * Double, so a key missing from the JSON leaves its field null. Nothing here checks the values or
 * their ranges.
 */
package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OMRConfigDataModel {
    /**
     * Width and height come as min/max pairs; a max smaller than its min is stored as given.
     */
    @SerializedName("widthMin")
    @Expose
    private Double widthMin;
    @SerializedName("heightMin")
    @Expose
    private Double heightMin;
    @SerializedName("widthMax")
    @Expose
    private Double widthMax;
    @SerializedName("heightMax")
    @Expose
    private Double heightMax;
    /**
     * Aspect-ratio bounds, kept with no check that the min is below the max.
     */
    @SerializedName("aspectRatioMin")
    @Expose
    private Double aspectRatioMin;
    @SerializedName("aspectRatioMax")
    @Expose
    private Double aspectRatioMax;
    /**
     * Stored as a Double, so a JSON integer such as 4 reads as 4.0 and must be converted before
     * use as a count.
     */
    @SerializedName("circleCount")
    @Expose
    private Double circleCount;
    /**
     * Area bounds, unchecked like the other pairs.
     */
    @SerializedName("areaMin")
    @Expose
    private Double areaMin;
    @SerializedName("areaMax")
    @Expose
    private Double areaMax;
    @SerializedName("contourPercent")
    @Expose
    private Double contourPercent;

    /**
     * Getters return the stored Double as is, null included, so unboxing a missing value throws
     * NullPointerException.
     */
    public Double getWidthMin() {
        return widthMin;
    }

    public void setWidthMin(Double widthMin) {
        this.widthMin = widthMin;
    }

    public Double getHeightMin() {
        return heightMin;
    }

    public void setHeightMin(Double heightMin) {
        this.heightMin = heightMin;
    }

    public Double getWidthMax() {
        return widthMax;
    }

    public void setWidthMax(Double widthMax) {
        this.widthMax = widthMax;
    }

    public Double getHeightMax() {
        return heightMax;
    }

    public void setHeightMax(Double heightMax) {
        this.heightMax = heightMax;
    }

    public Double getAspectRatioMin() {
        return aspectRatioMin;
    }

    public void setAspectRatioMin(Double aspectRatioMin) {
        this.aspectRatioMin = aspectRatioMin;
    }

    public Double getAspectRatioMax() {
        return aspectRatioMax;
    }

    public void setAspectRatioMax(Double aspectRatioMax) {
        this.aspectRatioMax = aspectRatioMax;
    }

    public Double getCircleCount() {
        return circleCount;
    }

    public void setCircleCount(Double circleCount) {
        this.circleCount = circleCount;
    }

    public Double getAreaMin() {
        return areaMin;
    }

    public void setAreaMin(Double areaMin) {
        this.areaMin = areaMin;
    }

    public Double getAreaMax() {
        return areaMax;
    }

    public void setAreaMax(Double areaMax) {
        this.areaMax = areaMax;
    }

    public Double getContourPercent() {
        return contourPercent;
    }

    public void setContourPercent(Double contourPercent) {
        this.contourPercent = contourPercent;
    }

}
