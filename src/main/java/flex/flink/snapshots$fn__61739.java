/*
 * Builds a task manager's metric rows with the job metric function's helpers. Three scalar fields
 * come first, then every entry of the hardware and memory maps under their own prefixes, all
 * tagged with the task manager's id.
 */
package flex.flink;

import clojure.lang.*;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * metrics :flink/taskmanager: slots, free slots, last heartbeat, hardware and memory configuration
 * of one task manager, under taxon [:flink/taskmanager id].
 */
public final class snapshots$fn__61739 extends AFunction {
    private static final Keyword ID = RT.keyword(null, "id"), SLOTS = RT.keyword(null, "slotsNumber"),
            FREE = RT.keyword(null, "freeSlots"), HEARTBEAT = RT.keyword(null, "timeSinceLastHeartbeat"),
            HARDWARE = RT.keyword(null, "hardware"), MEMORY = RT.keyword(null, "memoryConfiguration"),
            TASKMANAGER = RT.keyword("flink", "taskmanager");

    public Object invoke(Object type, Object tm) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("flink.taskmanager.slots", RT.get(tm, SLOTS));
        m.put("flink.taskmanager.free-slots", RT.get(tm, FREE));
        m.put("flink.taskmanager.last-heartbeat", RT.get(tm, HEARTBEAT));
        // Only one level is flattened; an entry whose value is itself a map is put, but rows then
        // drops it as non-numeric.
        snapshots$fn__61735.putAll(m, "flink.taskmanager.hardware.", RT.get(tm, HARDWARE));
        snapshots$fn__61735.putAll(m, "flink.taskmanager.memory.", RT.get(tm, MEMORY));
        return snapshots$fn__61735.rows(m, RT.vector(TASKMANAGER, RT.get(tm, ID)));
    }
}
