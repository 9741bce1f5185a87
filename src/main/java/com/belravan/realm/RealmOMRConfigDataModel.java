/*
 * Stores ten nullable Double settings as one Realm object. Most of them form min/max pairs for
 * width, height, aspect ratio and area; the other two are a circle count and a contour percent.
 * Values come in through the plain setters, the ten-argument constructor or the realmSet$ methods,
 * and go out through the matching getters or realmGet$ methods. For each name, the plain accessors
 * and the realmGet$/realmSet$ pair use the same private field. No ranges are checked, so a min
 * above its max, a negative area or a null is kept as given.
 */
package com.belravan.realm;

import io.realm.RealmObject;
import io.realm.com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface;

/**
 * Because the class implements the generated proxy interface, it supplies its own realmGet$ and
 * realmSet$ method for each of the ten fields, and each is a direct field read or write.
 */
public class RealmOMRConfigDataModel extends RealmObject implements com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface {
  /**
   * Every field is a boxed Double, so any of them can be null, and an instance built with the
   * no-argument constructor starts with all ten null.
   */
  private Double widthMin;

  private Double heightMin;

  private Double widthMax;

  private Double heightMax;

  private Double aspectRatioMin;

  private Double aspectRatioMax;

  /**
   * Held as a Double like the rest rather than as an integer type, so a caller that wants a whole
   * count must convert it, e.g. 4.0 to 4.
   */
  private Double circleCount;

  private Double areaMin;

  private Double areaMax;

  private Double contourPercent;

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

  /**
   * Realm needs a public no-argument constructor to build instances when it reads them back; this
   * one leaves every field null.
   */
  public RealmOMRConfigDataModel(){

  }

  /**
   * Arguments follow the field order, with width and height interleaved (widthMin, heightMin,
   * widthMax, heightMax). All ten are Double, so passing two in the wrong order still compiles and
   * silently stores the swapped values.
   */
  public RealmOMRConfigDataModel(Double widthMin, Double heightMin, Double widthMax, Double heightMax, Double aspectRatioMin, Double aspectRatioMax, Double circleCount, Double areaMin, Double areaMax, Double contourPercent) {
    this.widthMin = widthMin;
    this.heightMin = heightMin;
    this.widthMax = widthMax;
    this.heightMax = heightMax;
    this.aspectRatioMin = aspectRatioMin;
    this.aspectRatioMax = aspectRatioMax;
    this.circleCount = circleCount;
    this.areaMin = areaMin;
    this.areaMax = areaMax;
    this.contourPercent = contourPercent;
  }

  /**
   * Each realmGet$ method below returns the same field as the matching plain getter, e.g.
   * realmGet$heightMin() and getHeightMin() both return heightMin, though the methods are listed
   * in a different order from the fields.
   */
  @Override
  public Double realmGet$heightMin() {
    return heightMin;
  }

  @Override
  public Double realmGet$widthMin() {
    return widthMin;
  }

  @Override
  public Double realmGet$heightMax() {
    return heightMax;
  }

  @Override
  public Double realmGet$widthMax() {
    return widthMax;
  }

  @Override
  public Double realmGet$areaMin() {
    return areaMin;
  }

  @Override
  public Double realmGet$areaMax() {
    return areaMax;
  }

  @Override
  public Double realmGet$aspectRatioMin() {
    return aspectRatioMin;
  }

  @Override
  public Double realmGet$aspectRatioMax() {
    return aspectRatioMax;
  }

  @Override
  public Double realmGet$contourPercent() {
    return contourPercent;
  }

  @Override
  public Double realmGet$circleCount() {
    return circleCount;
  }

  /**
   * Each realmSet$ method assigns the same field as its plain setter, so a value written through
   * one route is read back unchanged through the other.
   */
  @Override
  public void realmSet$heightMin(Double value) {
    this.heightMin = value;
  }

  @Override
  public void realmSet$widthMin(Double value) {
    this.widthMin = value;
  }

  @Override
  public void realmSet$heightMax(Double value) {
    this.heightMax = value;
  }

  @Override
  public void realmSet$widthMax(Double value) {
    this.widthMax = value;
  }

  @Override
  public void realmSet$areaMin(Double value) {
    this.areaMin = value;
  }

  @Override
  public void realmSet$areaMax(Double value) {
    this.areaMax = value;
  }

  @Override
  public void realmSet$aspectRatioMin(Double value) {
    this.aspectRatioMin = value;
  }

  @Override
  public void realmSet$aspectRatioMax(Double value) {
    this.aspectRatioMax = value;
  }

  @Override
  public void realmSet$contourPercent(Double value) {
    this.contourPercent = value;
  }

  @Override
  public void realmSet$circleCount(Double value) {
    this.circleCount = value;
  }
}
