/*
 * Models one workflow option as a single nullable name. It offers a chaining setter, equality and
 * hashing on that name, and an indented toString. A static check confirms that a parsed JSON
 * object carries only the known key, holding a primitive or null value. The static block fills
 * both field-name sets once, and validateJsonObject reads them; openapiRequiredFields stays empty,
 * so no key is ever demanded.
 */
package com.redhat.parodos.sdk.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * One option that the back end offers: the name of a workflow. workFlowName starts null.
 */
public class WorkFlowOption {
    public static final String SERIALIZED_NAME_WORK_FLOW_NAME = "workFlowName";
    @SerializedName(SERIALIZED_NAME_WORK_FLOW_NAME)
    private String workFlowName;

    public WorkFlowOption() {
    }

    /**
     * Sets the name and returns this same instance so calls can be chained, as in new
     * WorkFlowOption().workFlowName("v1").
     */
    public WorkFlowOption workFlowName(String workFlowName) {

        this.workFlowName = workFlowName;
        return this;
    }

    /**
     * Get workFlowName
     *
     * @return workFlowName
     */
    @javax.annotation.Nullable
    public String getWorkFlowName() {
        return workFlowName;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class rather than instanceof, so a subclass instance never
        // equals a plain WorkFlowOption, even with the same name.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WorkFlowOption workFlowOption = (WorkFlowOption) o;
        return Objects.equals(this.workFlowName, workFlowOption.workFlowName);
    }

    @Override
    public int hashCode() {
        // Hashes only workFlowName, matching equals, so two options both named "v1" give the same
        // hash.
        return Objects.hash(workFlowName);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class WorkFlowOption {\n");
        sb.append("    workFlowName: ").append(toIndentedString(workFlowName)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces so a nested multi-line value lines up
        // under its label; a null value prints the word null.
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * This is the whitelist for validateJsonObject.
     */
    public static HashSet<String> openapiFields;


    /**
     * Stays empty after the static block, so validateJsonObject never reports a missing required
     * field.
     */
    public static HashSet<String> openapiRequiredFields;

    static {

        openapiFields = new HashSet<String>();
        openapiFields.add("workFlowName");

        openapiRequiredFields = new HashSet<String>();
    }

    public static void validateJsonObject(JsonObject jsonObj) throws IOException {
        if (jsonObj == null) {
            if (!WorkFlowOption.openapiRequiredFields.isEmpty()) {
                throw new IllegalArgumentException(String.format("The required field(s) %s in WorkFlowOption is not found in the empty JSON string", WorkFlowOption.openapiRequiredFields.toString()));
            }
        }

        // Every key must appear in openapiFields; for {"workFlowName":"a","extra":1} the loop
        // throws at extra, and the message quotes the whole object.
        Set<Map.Entry<String, JsonElement>> entries = jsonObj.entrySet();
        for (Map.Entry<String, JsonElement> entry : entries) {
            if (!WorkFlowOption.openapiFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `WorkFlowOption` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
            }
        }
        // A missing or JSON-null name passes, and any primitive passes too, so {"workFlowName":5}
        // is accepted; an object or array such as {} is rejected.
        if ((jsonObj.get("workFlowName") != null && !jsonObj.get("workFlowName").isJsonNull()) && !jsonObj.get("workFlowName").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `workFlowName` to be a primitive type in the JSON string but got `%s`", jsonObj.get("workFlowName").toString()));
        }
    }

}
