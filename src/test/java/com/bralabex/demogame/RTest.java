/*
 * Checks that every id in both generated R classes appears in the aapt resource dump with the same
 * hex value, type and name.
 */
package com.bralabex.demogame;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.regex.Pattern;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdResolvesToItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/resources.ap_").start();
        // The full dump is read once and then searched for every field.
        String dump = new String(aapt.getInputStream().readAllBytes());
        for (Class<?> r : new Class<?>[] {R.class, com.bralabex.demogame.resources.R.class})
            for (Class<?> type : r.getClasses())
                for (Field id : type.getFields()) {
                    String entry = String.format("0x%08x com.bralabex.demogame:%s/%s:", id.getInt(null),
                            type.getSimpleName(), id.getName().replace("_", "[._]"));
                    assertTrue(entry, Pattern.compile(entry).matcher(dump).find());
                }
    }
}
