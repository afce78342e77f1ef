/*
 * An immutable holder pairing a unit's name and symbol with a double conversion result; the
 * constructor sets all three fields once, and the getters only return them.
 */
package com.galvelor.cwacalculator.models;

public class UnitTypeModel {

    private final String unitTypeName;
    private final String unitTypeSymbol;
    private final double conversionResult;

    public UnitTypeModel(String unitTypeName, String unitTypeSymbol, double conversionResult) {
        this.unitTypeName = unitTypeName;
        this.unitTypeSymbol = unitTypeSymbol;
        this.conversionResult = conversionResult;
    }

    public String getUnitTypeName() {
        return unitTypeName;
    }

    public String getUnitTypeSymbol() {
        return unitTypeSymbol;
    }

    public double getConversionResult() {
        return conversionResult;
    }
}
