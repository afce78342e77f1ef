package com.galvelor.cwacalculator.models;

/**
 * A calculation stored in the history: the equation, its result and its database id
 */
public class ModelHistory
{
    private final String equation;
    private final String result;
    private final int id;

    public ModelHistory(String equation, String result, int id)
    {
        this.equation = equation;
        this.result = result;
        this.id = id;
    }

    public String getEquation()
    {
        return equation;
    }

    public String getResult()
    {
        return result;
    }
}
