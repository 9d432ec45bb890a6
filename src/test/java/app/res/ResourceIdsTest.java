/*
 * Checks generated resource id tables by reflection. One test covers the R classes of two
 * components, and the other the tab strip's attribute index constants.
 */
package app.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.astuetz.tabs.PagerSlidingTabStripIds;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ResourceIdsTest {
    /** Each resource type of both components' R classes: one type byte of its own, no id twice. */
    @Test
    public void eachTypeHoldsDistinctIdsOfOneTypeByteAndTheComponentsAgree() throws Exception {
        // byName spans both R classes, so a name found in both must map to the same id.
        Map<String, Integer> byName = new HashMap<>();
        for (Class<?> r : new Class<?>[] {com.bytedance.sdk.openadsdk.component.draw.R.class,
                com.bytedance.sdk.openadsdk.component.interaction.R.class}) {
            // Maps each type byte to the nested class that first used it, within one R class.
            Map<Integer, String> typeBytes = new HashMap<>();
            for (Class<?> type : r.getDeclaredClasses()) {
                Set<Integer> ids = new HashSet<>();
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    // The top byte must be 0x7f, the package id Android gives an app's own
                    // resources.
                    assertEquals(0x7f, id >>> 24);
                    // Bits 16 to 23 are the type byte, so 0x7f020001 gives 0x02. computeIfAbsent
                    // returns the first class to claim the byte, and any other name means two
                    // types share it.
                    assertEquals(type.getSimpleName(), typeBytes.computeIfAbsent((id >> 16) & 0xff, b -> type.getSimpleName()));
                    // add returns false when an id already appeared in this type.
                    assertTrue(type.getSimpleName() + "." + field.getName(), ids.add(id));
                    // The first id stored for a name wins, and a later different id fails here.
                    assertEquals(id, (int) byName.computeIfAbsent(type.getSimpleName() + "." + field.getName(), n -> id));
                }
            }
        }
    }

    @Test
    public void tabStripIndicesNameTheirPlaceInTheAttributeArray() throws Exception {
        Set<Integer> indices = new HashSet<>();
        for (Field field : PagerSlidingTabStripIds.class.getFields()) {
            // Only int fields are indices, so the array field itself is skipped.
            if (field.getType() == int.class)
                assertTrue(field.getName(), indices.add(field.getInt(null)));
        }
        // Distinct indices, as many as the array's length and all in [0, size), can only be
        // exactly 0 to n - 1, one per slot.
        assertEquals(PagerSlidingTabStripIds.PagerSlidingTabStrip.length, indices.size());
        assertTrue(indices.stream().allMatch(i -> i >= 0 && i < indices.size()));
    }
}
