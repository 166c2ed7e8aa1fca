package com.redhat.parodos.sdk.invoker;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.redhat.parodos.sdk.model.WorkFlowOptions;

/**
 * Holds the one Gson that the models read and write with. Registering the WorkFlowOptions
 * factory is what makes every read run validateJsonObject; Gson's defaults stand otherwise.
 */
public class JSON {
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new WorkFlowOptions.CustomTypeAdapterFactory())
            .create();

    public static Gson getGson() {
        return gson;
    }
}
