/*
 * Checks that WorkFlowOptions round-trips through its JSON form. Writing leaves out null fields
 * and keeps empty lists, and reading rebuilds an equal object. Reading also rejects unknown keys
 * or wrongly typed values, both at the top level and inside nested options. The fixture full() and
 * its expected text FULL_JSON tie the write and read tests together, so changing one needs the
 * other changed to match.
 */
package com.redhat.parodos.sdk.model;

import com.google.gson.JsonSyntaxException;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class WorkFlowOptionsTest {
    /**
     * Keys come out in alphabetical order; currentVersion and optionsAvailable appear only because
     * full() sets them, and the three empty lists are the defaults that the empty-object test
     * shows.
     */
    private static final String FULL_JSON = "{\"continuationOptions\":[{\"workFlowName\":\"resume\"}],"
            + "\"currentVersion\":{\"workFlowName\":\"v1\"},\"migrationOptions\":[],\"newOptions\":[],"
            + "\"optionsAvailable\":true,\"otherOptions\":[],\"upgradeOptions\":[{\"workFlowName\":\"v2\"},{\"workFlowName\":\"v3\"}]}";

    private static WorkFlowOption option(String name) {
        return new WorkFlowOption().workFlowName(name);
    }

    private static WorkFlowOptions full() {
        return new WorkFlowOptions()
                .addContinuationOptionsItem(option("resume"))
                .currentVersion(option("v1"))
                .optionsAvailable(true)
                .addUpgradeOptionsItem(option("v2"))
                .addUpgradeOptionsItem(option("v3"));
    }

    @Test
    void writesEmptyListsAndLeavesNullFieldsOut() {
        assertEquals("{\"continuationOptions\":[],\"migrationOptions\":[],\"newOptions\":[],\"otherOptions\":[],\"upgradeOptions\":[]}",
                new WorkFlowOptions().toJson());
        assertEquals(FULL_JSON, full().toJson());
    }

    @Test
    void addItemAfterNullListStartsNewList() {
        // Passing null first makes the add method start a fresh list instead of failing, leaving
        // exactly one item.
        WorkFlowOptions options = new WorkFlowOptions().newOptions(null).addNewOptionsItem(option("a"));
        assertEquals(java.util.List.of(option("a")), options.getNewOptions());
    }

    @Test
    void readsBackWhatItWrites() throws Exception {
        assertEquals(full(), WorkFlowOptions.fromJson(FULL_JSON));
        // The literal null reads back as a null object, while {} compares equal to a freshly built
        // instance, empty lists included.
        assertNull(WorkFlowOptions.fromJson("null"));
        assertEquals(new WorkFlowOptions(), WorkFlowOptions.fromJson("{}"));
    }

    @Test
    void rejectsPayloadsThatBreakTheChecks() {
        for (String json : new String[]{
                "{\"extra\":1}",
                "{\"newOptions\":[{\"workFlowName\":\"a\",\"extra\":1}]}",
                "{\"currentVersion\":{\"extra\":1}}",
                "{\"otherOptions\":[{\"workFlowName\":{}}]}"}) {
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> WorkFlowOptions.fromJson(json), json);
            // Only the last payload contains {}, and its message names workFlowName; the other
            // three name the unknown key extra, showing that list items and currentVersion are
            // checked as well as the top level.
            assertTrue(e.getMessage().contains(json.contains("{}") ? "workFlowName" : "extra"), e.getMessage());
        }
        // A number where an option object belongs fails during Gson's parsing, so it surfaces as
        // JsonSyntaxException wrapping IllegalStateException rather than as
        // IllegalArgumentException.
        JsonSyntaxException e = assertThrows(JsonSyntaxException.class, () -> WorkFlowOptions.fromJson("{\"migrationOptions\":[1]}"));
        assertInstanceOf(IllegalStateException.class, e.getCause());
    }

    @Test
    void equalityFollowsOrderAndToStringNestsOptions() {
        WorkFlowOptions reversed = new WorkFlowOptions().addContinuationOptionsItem(option("resume"))
                .currentVersion(option("v1")).optionsAvailable(true)
                .addUpgradeOptionsItem(option("v3")).addUpgradeOptionsItem(option("v2"));
        // The same options with the two upgrade items swapped compare unequal, so list order
        // counts toward equality.
        assertNotEquals(full(), reversed);
        assertEquals(full().hashCode(), full().hashCode());
        // The nested WorkFlowOption's lines sit one level deeper, four more spaces, under the
        // currentVersion label.
        assertTrue(full().toString().contains("    currentVersion: class WorkFlowOption {\n        workFlowName: v1\n    }\n"),
                full().toString());
    }
}
