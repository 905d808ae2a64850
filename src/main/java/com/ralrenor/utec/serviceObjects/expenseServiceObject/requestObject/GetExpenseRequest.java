/*
 * Identifies a single expense by numeric id, with an optional resource path.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;

public class GetExpenseRequest extends RestRequest
{
    /**
     * Primitive long, so it reads 0 when neither the setter nor the constructor supplies a value.
     */
    private long id;
    private String resourcePath;

    public  GetExpenseRequest()
    {

    }

    @Override
    public void checkParameters() throws IllegalArgumentException
    {

    }


    public long getId() {
        return id;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    @Override
    public String toString() {
        return "GetExpenseRequest(id=" + this.getId() + ", resourcePath=" + this.getResourcePath() + ")";
    }

    /**
     * Sets only the id; resourcePath stays null until setResourcePath is called.
     */
    public GetExpenseRequest(long id) {
        this.id = id;
    }
}
