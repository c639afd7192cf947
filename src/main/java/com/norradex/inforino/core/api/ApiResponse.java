/*
 * Unwraps the API's JSON envelope by converting the raw Payload into the requested type with Gson.
 */
package com.norradex.inforino.core.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

// The API's JSON envelope: {"Payload": ...}
public class ApiResponse
{
    public JsonElement Payload;

    public <T> T getPayload(Class<T> type)
    {
        return new Gson().fromJson(Payload, type);
    }
}
