/*
 * Declares a realmGet$ and realmSet$ pair for each of the ten persisted fields of the OMR config
 * model; every value is a boxed Double, so any of them can be null.
 */
package io.realm;

public interface com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface {
    public Double realmGet$heightMin();
    public Double realmGet$widthMin();
    public Double realmGet$heightMax();
    public Double realmGet$widthMax();
    public Double realmGet$areaMin();
    public Double realmGet$areaMax();
    public Double realmGet$aspectRatioMin();
    public Double realmGet$aspectRatioMax();
    public Double realmGet$contourPercent();
    /**
     * circleCount is also a Double, so the count is read and written as a floating-point value.
     */
    public Double realmGet$circleCount();
    public void realmSet$heightMin(Double value);
    public void realmSet$widthMin(Double value);
    public void realmSet$heightMax(Double value);
    public void realmSet$widthMax(Double value);
    public void realmSet$areaMin(Double value);
    public void realmSet$areaMax(Double value);
    public void realmSet$aspectRatioMin(Double value);
    public void realmSet$aspectRatioMax(Double value);
    public void realmSet$contourPercent(Double value);
    public void realmSet$circleCount(Double value);
}
