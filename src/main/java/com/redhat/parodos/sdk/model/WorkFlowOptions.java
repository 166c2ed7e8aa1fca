/*
 * Holds a set of WorkFlowOption groups (continuation, migration, new, other and upgrade lists),
 * one current-version option and a nullable availability flag, and converts them to and from JSON
 * with Gson. Callers build instances with fluent setters and add*Item methods. On reading,
 * CustomTypeAdapterFactory first parses the input into a JSON tree and checks it with
 * validateJsonObject. It then binds the tree through the next adapter Gson offers for this type.
 * Validation rejects any key outside openapiFields and checks each nested option with
 * WorkFlowOption.validateJsonObject. The openapiFields set and the SERIALIZED_NAME constants must
 * list the same keys, because one drives validation and the other drives binding.
 */
package com.redhat.parodos.sdk.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.redhat.parodos.sdk.invoker.JSON;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Plain data holder with no invariants between fields; any field may be null once a setter stores
 * null.
 */
public class WorkFlowOptions {
    /**
     * Each SERIALIZED_NAME constant is the JSON key Gson uses for the field below it. The list
     * fields start as empty ArrayLists, so a freshly constructed instance serializes them as []
     * rather than null.
     */
    public static final String SERIALIZED_NAME_CONTINUATION_OPTIONS = "continuationOptions";
    @SerializedName(SERIALIZED_NAME_CONTINUATION_OPTIONS)
    private List<WorkFlowOption> continuationOptions = new ArrayList<>();

    /**
     * A single option rather than a list, so it has no add method and validation checks it as one
     * object.
     */
    public static final String SERIALIZED_NAME_CURRENT_VERSION = "currentVersion";
    @SerializedName(SERIALIZED_NAME_CURRENT_VERSION)
    private WorkFlowOption currentVersion;

    public static final String SERIALIZED_NAME_MIGRATION_OPTIONS = "migrationOptions";
    @SerializedName(SERIALIZED_NAME_MIGRATION_OPTIONS)
    private List<WorkFlowOption> migrationOptions = new ArrayList<>();

    public static final String SERIALIZED_NAME_NEW_OPTIONS = "newOptions";
    @SerializedName(SERIALIZED_NAME_NEW_OPTIONS)
    private List<WorkFlowOption> newOptions = new ArrayList<>();

    /**
     * Boxed Boolean, so it can be unset (null) as well as true or false; equals and hashCode treat
     * null as its own value.
     */
    public static final String SERIALIZED_NAME_OPTIONS_AVAILABLE = "optionsAvailable";
    @SerializedName(SERIALIZED_NAME_OPTIONS_AVAILABLE)
    private Boolean optionsAvailable;

    public static final String SERIALIZED_NAME_OTHER_OPTIONS = "otherOptions";
    @SerializedName(SERIALIZED_NAME_OTHER_OPTIONS)
    private List<WorkFlowOption> otherOptions = new ArrayList<>();

    public static final String SERIALIZED_NAME_UPGRADE_OPTIONS = "upgradeOptions";
    @SerializedName(SERIALIZED_NAME_UPGRADE_OPTIONS)
    private List<WorkFlowOption> upgradeOptions = new ArrayList<>();

    /**
     * No-argument constructor, so the field initialisers above run whenever Gson or a caller
     * creates an instance this way.
     */
    public WorkFlowOptions() {
    }

    /**
     * Stores the given list itself, not a copy, and returns this for chaining. Null is accepted,
     * and a later addContinuationOptionsItem call replaces it with a new list.
     */
    public WorkFlowOptions continuationOptions(List<WorkFlowOption> continuationOptions) {

        this.continuationOptions = continuationOptions;
        return this;
    }

    /**
     * Recreates the list if a setter left it null, then appends. No check rejects duplicates or
     * null items. If the stored list came from a caller and is unmodifiable, add throws
     * UnsupportedOperationException.
     */
    public WorkFlowOptions addContinuationOptionsItem(WorkFlowOption continuationOptionsItem) {
        if (this.continuationOptions == null) {
            this.continuationOptions = new ArrayList<>();
        }
        this.continuationOptions.add(continuationOptionsItem);
        return this;
    }

    /**
     * Get continuationOptions
     *
     * @return continuationOptions
     */
    @javax.annotation.Nullable
    public List<WorkFlowOption> getContinuationOptions() {
        // Returns the live list, so a caller's edits change this object and its hashCode. The
        // result may be null after setContinuationOptions(null).
        return continuationOptions;
    }


    /**
     * Same effect as continuationOptions(list) but without returning this.
     */
    public void setContinuationOptions(List<WorkFlowOption> continuationOptions) {
        this.continuationOptions = continuationOptions;
    }


    /**
     * Fluent setter for the single current-version option; passing null clears it.
     */
    public WorkFlowOptions currentVersion(WorkFlowOption currentVersion) {

        this.currentVersion = currentVersion;
        return this;
    }

    /**
     * Get currentVersion
     *
     * @return currentVersion
     */
    @javax.annotation.Nullable
    public WorkFlowOption getCurrentVersion() {
        return currentVersion;
    }


    public void setCurrentVersion(WorkFlowOption currentVersion) {
        this.currentVersion = currentVersion;
    }


    /**
     * Same contract as continuationOptions(list): the reference is kept, not copied.
     */
    public WorkFlowOptions migrationOptions(List<WorkFlowOption> migrationOptions) {

        this.migrationOptions = migrationOptions;
        return this;
    }

    /**
     * Same null-recovering append as addContinuationOptionsItem.
     */
    public WorkFlowOptions addMigrationOptionsItem(WorkFlowOption migrationOptionsItem) {
        if (this.migrationOptions == null) {
            this.migrationOptions = new ArrayList<>();
        }
        this.migrationOptions.add(migrationOptionsItem);
        return this;
    }

    /**
     * Get migrationOptions
     *
     * @return migrationOptions
     */
    @javax.annotation.Nullable
    public List<WorkFlowOption> getMigrationOptions() {
        return migrationOptions;
    }


    public void setMigrationOptions(List<WorkFlowOption> migrationOptions) {
        this.migrationOptions = migrationOptions;
    }


    /**
     * Stores the caller's list reference; later add calls write into that same list.
     */
    public WorkFlowOptions newOptions(List<WorkFlowOption> newOptions) {

        this.newOptions = newOptions;
        return this;
    }

    public WorkFlowOptions addNewOptionsItem(WorkFlowOption newOptionsItem) {
        if (this.newOptions == null) {
            this.newOptions = new ArrayList<>();
        }
        this.newOptions.add(newOptionsItem);
        return this;
    }

    /**
     * Get newOptions
     *
     * @return newOptions
     */
    @javax.annotation.Nullable
    public List<WorkFlowOption> getNewOptions() {
        return newOptions;
    }


    public void setNewOptions(List<WorkFlowOption> newOptions) {
        this.newOptions = newOptions;
    }


    /**
     * Fluent setter; null means the flag is unset rather than false.
     */
    public WorkFlowOptions optionsAvailable(Boolean optionsAvailable) {

        this.optionsAvailable = optionsAvailable;
        return this;
    }

    /**
     * Get optionsAvailable
     *
     * @return optionsAvailable
     */
    @javax.annotation.Nullable
    public Boolean getOptionsAvailable() {
        return optionsAvailable;
    }


    public void setOptionsAvailable(Boolean optionsAvailable) {
        this.optionsAvailable = optionsAvailable;
    }


    public WorkFlowOptions otherOptions(List<WorkFlowOption> otherOptions) {

        this.otherOptions = otherOptions;
        return this;
    }

    /**
     * Recreates a null list before appending, like the other add methods.
     */
    public WorkFlowOptions addOtherOptionsItem(WorkFlowOption otherOptionsItem) {
        if (this.otherOptions == null) {
            this.otherOptions = new ArrayList<>();
        }
        this.otherOptions.add(otherOptionsItem);
        return this;
    }

    /**
     * Get otherOptions
     *
     * @return otherOptions
     */
    @javax.annotation.Nullable
    public List<WorkFlowOption> getOtherOptions() {
        return otherOptions;
    }


    public void setOtherOptions(List<WorkFlowOption> otherOptions) {
        this.otherOptions = otherOptions;
    }


    public WorkFlowOptions upgradeOptions(List<WorkFlowOption> upgradeOptions) {

        this.upgradeOptions = upgradeOptions;
        return this;
    }

    /**
     * Recreates a null list before appending, like the other add methods.
     */
    public WorkFlowOptions addUpgradeOptionsItem(WorkFlowOption upgradeOptionsItem) {
        if (this.upgradeOptions == null) {
            this.upgradeOptions = new ArrayList<>();
        }
        this.upgradeOptions.add(upgradeOptionsItem);
        return this;
    }

    /**
     * Get upgradeOptions
     *
     * @return upgradeOptions
     */
    @javax.annotation.Nullable
    public List<WorkFlowOption> getUpgradeOptions() {
        return upgradeOptions;
    }


    public void setUpgradeOptions(List<WorkFlowOption> upgradeOptions) {
        this.upgradeOptions = upgradeOptions;
    }


    /**
     * Matches only an instance of exactly this class (getClass, not instanceof, so a subclass
     * never matches). Every field is compared with Objects.equals, so two nulls match and lists
     * must hold equal options in the same order; for example, [a, b] and [b, a] make two objects
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WorkFlowOptions workFlowOptions = (WorkFlowOptions) o;
        return Objects.equals(this.continuationOptions, workFlowOptions.continuationOptions) &&
                Objects.equals(this.currentVersion, workFlowOptions.currentVersion) &&
                Objects.equals(this.migrationOptions, workFlowOptions.migrationOptions) &&
                Objects.equals(this.newOptions, workFlowOptions.newOptions) &&
                Objects.equals(this.optionsAvailable, workFlowOptions.optionsAvailable) &&
                Objects.equals(this.otherOptions, workFlowOptions.otherOptions) &&
                Objects.equals(this.upgradeOptions, workFlowOptions.upgradeOptions);
    }

    /**
     * Hashes the same seven fields that equals compares, so equal objects get equal hashes.
     * Because the getters return the lists live, changing one after storing this object in a hash
     * set or map leaves it under a stale hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(continuationOptions, currentVersion, migrationOptions, newOptions, optionsAvailable, otherOptions, upgradeOptions);
    }

    /**
     * Builds multi-line debug text. Each value goes through toIndentedString so that a nested
     * value's own lines sit under its field name.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class WorkFlowOptions {\n");
        sb.append("    continuationOptions: ").append(toIndentedString(continuationOptions)).append("\n");
        sb.append("    currentVersion: ").append(toIndentedString(currentVersion)).append("\n");
        sb.append("    migrationOptions: ").append(toIndentedString(migrationOptions)).append("\n");
        sb.append("    newOptions: ").append(toIndentedString(newOptions)).append("\n");
        sb.append("    optionsAvailable: ").append(toIndentedString(optionsAvailable)).append("\n");
        sb.append("    otherOptions: ").append(toIndentedString(otherOptions)).append("\n");
        sb.append("    upgradeOptions: ").append(toIndentedString(upgradeOptions)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Prints a null field as the word null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline. A nested value printing as "class X {\n    a:
        // 1\n}" becomes "class X {\n        a: 1\n    }" inside this block.
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * Every JSON key that validateJsonObject accepts, filled once in the static block below. It is
     * public and mutable, so adding a name here widens what validation lets through.
     */
    public static HashSet<String> openapiFields;


    /**
     * Keys that must be present. The set is left empty below, so no key is required and the
     * required-field exception is never thrown.
     */
    public static HashSet<String> openapiRequiredFields;

    static {

        // These literals must match the SERIALIZED_NAME constants. A key renamed in only one place
        // is rejected by validation even though Gson's field mapping would use it, or the reverse.
        openapiFields = new HashSet<String>();
        openapiFields.add("continuationOptions");
        openapiFields.add("currentVersion");
        openapiFields.add("migrationOptions");
        openapiFields.add("newOptions");
        openapiFields.add("optionsAvailable");
        openapiFields.add("otherOptions");
        openapiFields.add("upgradeOptions");

        openapiRequiredFields = new HashSet<String>();
    }

    /**
     * Checks a parsed JSON object before binding. Any key outside openapiFields throws
     * IllegalArgumentException, and each present, non-null list or object field is checked with
     * WorkFlowOption.validateJsonObject. Missing keys and JSON null values pass; optionsAvailable
     * is only checked for being a known key.
     */
    public static void validateJsonObject(JsonObject jsonObj) throws IOException {
        if (jsonObj == null) {
            if (!WorkFlowOptions.openapiRequiredFields.isEmpty()) {
                throw new IllegalArgumentException(String.format("The required field(s) %s in WorkFlowOptions is not found in the empty JSON string", WorkFlowOptions.openapiRequiredFields.toString()));
            }
        }

        Set<Map.Entry<String, JsonElement>> entries = jsonObj.entrySet();
        JsonArray jsonArraycontinuationOptions = null;
        JsonArray jsonArraymigrationOptions = null;
        JsonArray jsonArraynewOptions = null;
        JsonArray jsonArrayotherOptions = null;
        JsonArray jsonArrayupgradeOptions = null;
        // Every key is checked before any field's content, so an unknown key is reported first.
        // For example, {"newOptions": [], "extra": 1} fails on extra, and the message includes the
        // whole JSON.
        for (Map.Entry<String, JsonElement> entry : entries) {
            if (!WorkFlowOptions.openapiFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `WorkFlowOptions` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
            }
        }
        // An absent or JSON-null value skips the check entirely. A present array must hold only
        // objects: getAsJsonObject throws IllegalStateException for a number, a string, a nested
        // array or a null element.
        if ((jsonObj.get("continuationOptions") != null && !jsonObj.get("continuationOptions").isJsonNull())) {
            jsonArraycontinuationOptions = jsonObj.getAsJsonArray("continuationOptions");
            if (jsonArraycontinuationOptions != null) {
                if (!jsonObj.get("continuationOptions").isJsonArray()) {
                    throw new IllegalArgumentException(String.format("Expected the field `continuationOptions` to be an array in the JSON string but got `%s`", jsonObj.get("continuationOptions").toString()));
                }
                // Checks elements in order; the first invalid one throws, and later elements are
                // never looked at.
                for (int i = 0; i < jsonArraycontinuationOptions.size(); i++) {
                    WorkFlowOption.validateJsonObject(jsonArraycontinuationOptions.get(i).getAsJsonObject());
                }
            }
        }
        // One nested object, so it is checked directly instead of through an array loop.
        if ((jsonObj.get("currentVersion") != null && !jsonObj.get("currentVersion").isJsonNull())) {
            WorkFlowOption.validateJsonObject(jsonObj.getAsJsonObject("currentVersion"));
        }
        // Same array rule as continuationOptions: a non-null value must be an array of objects.
        if ((jsonObj.get("migrationOptions") != null && !jsonObj.get("migrationOptions").isJsonNull())) {
            jsonArraymigrationOptions = jsonObj.getAsJsonArray("migrationOptions");
            if (jsonArraymigrationOptions != null) {
                if (!jsonObj.get("migrationOptions").isJsonArray()) {
                    throw new IllegalArgumentException(String.format("Expected the field `migrationOptions` to be an array in the JSON string but got `%s`", jsonObj.get("migrationOptions").toString()));
                }
                for (int i = 0; i < jsonArraymigrationOptions.size(); i++) {
                    WorkFlowOption.validateJsonObject(jsonArraymigrationOptions.get(i).getAsJsonObject());
                }
            }
        }
        if ((jsonObj.get("newOptions") != null && !jsonObj.get("newOptions").isJsonNull())) {
            jsonArraynewOptions = jsonObj.getAsJsonArray("newOptions");
            if (jsonArraynewOptions != null) {
                if (!jsonObj.get("newOptions").isJsonArray()) {
                    throw new IllegalArgumentException(String.format("Expected the field `newOptions` to be an array in the JSON string but got `%s`", jsonObj.get("newOptions").toString()));
                }
                for (int i = 0; i < jsonArraynewOptions.size(); i++) {
                    WorkFlowOption.validateJsonObject(jsonArraynewOptions.get(i).getAsJsonObject());
                }
            }
        }
        if ((jsonObj.get("otherOptions") != null && !jsonObj.get("otherOptions").isJsonNull())) {
            jsonArrayotherOptions = jsonObj.getAsJsonArray("otherOptions");
            if (jsonArrayotherOptions != null) {
                if (!jsonObj.get("otherOptions").isJsonArray()) {
                    throw new IllegalArgumentException(String.format("Expected the field `otherOptions` to be an array in the JSON string but got `%s`", jsonObj.get("otherOptions").toString()));
                }
                for (int i = 0; i < jsonArrayotherOptions.size(); i++) {
                    WorkFlowOption.validateJsonObject(jsonArrayotherOptions.get(i).getAsJsonObject());
                }
            }
        }
        // The final group gets the same treatment; reaching the end without an exception means the
        // object passed.
        if ((jsonObj.get("upgradeOptions") != null && !jsonObj.get("upgradeOptions").isJsonNull())) {
            jsonArrayupgradeOptions = jsonObj.getAsJsonArray("upgradeOptions");
            if (jsonArrayupgradeOptions != null) {
                if (!jsonObj.get("upgradeOptions").isJsonArray()) {
                    throw new IllegalArgumentException(String.format("Expected the field `upgradeOptions` to be an array in the JSON string but got `%s`", jsonObj.get("upgradeOptions").toString()));
                }
                for (int i = 0; i < jsonArrayupgradeOptions.size(); i++) {
                    WorkFlowOption.validateJsonObject(jsonArrayupgradeOptions.get(i).getAsJsonObject());
                }
            }
        }
    }

    /**
     * Gson factory that adds validation when WorkFlowOptions is read. For any other type, create
     * returns null, which tells Gson to try its next factory.
     */
    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

            if (!WorkFlowOptions.class.isAssignableFrom(type.getRawType())) {
                return null;
            }
            // elementAdapter moves raw JSON trees. thisAdapter comes from getDelegateAdapter,
            // which skips this factory, so using it cannot recurse back into this wrapper.
            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            final TypeAdapter<WorkFlowOptions> thisAdapter
                    = gson.getDelegateAdapter(this, TypeToken.get(WorkFlowOptions.class));

            // nullSafe makes JSON null read as a null WorkFlowOptions and a null value write as
            // JSON null without reaching read or write, so no validation runs for null.
            return (TypeAdapter<T>) new TypeAdapter<WorkFlowOptions>() {
                @Override
                public void write(JsonWriter out, WorkFlowOptions value) throws IOException {
                    // Serialization goes through the delegate's tree and writes it unchanged;
                    // nothing is validated on write.
                    JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                    elementAdapter.write(out, obj);
                }

                @Override
                public WorkFlowOptions read(JsonReader in) throws IOException {
                    // Reads the whole value into a tree first so it can be validated before
                    // binding. A non-object value such as an array makes getAsJsonObject throw
                    // IllegalStateException.
                    JsonElement jsonElement = elementAdapter.read(in);
                    validateJsonObject(jsonElement.getAsJsonObject());
                    // Binds from the same tree only after validation has passed, so the input
                    // stream is read once.
                    return thisAdapter.fromJsonTree(jsonElement);
                }

            }.nullSafe();
        }
    }

    /**
     * Create an instance of WorkFlowOptions given an JSON string
     *
     * @param jsonString JSON string
     * @return An instance of WorkFlowOptions
     */
    public static WorkFlowOptions fromJson(String jsonString) throws IOException {
        // Parses with the Gson instance from JSON.getGson(). Validation runs only if that instance
        // uses CustomTypeAdapterFactory for this type.
        return JSON.getGson().fromJson(jsonString, WorkFlowOptions.class);
    }

    /**
     * Convert an instance of WorkFlowOptions to an JSON string
     *
     * @return JSON string
     */
    public String toJson() {
        // Serializes with the same Gson instance, so the output keys follow the SERIALIZED_NAME
        // values.
        return JSON.getGson().toJson(this);
    }

}
