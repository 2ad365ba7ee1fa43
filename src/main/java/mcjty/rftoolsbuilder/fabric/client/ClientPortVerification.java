package mcjty.rftoolsbuilder.fabric.client;

import java.util.ArrayList;
import java.util.List;

import mcjty.lib.fabric.PortVerifyHalt;
import mcjty.lib.fabric.client.event.ModelEvent;
import mcjty.rftoolsbuilder.keys.KeyBindings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.renderer.v1.model.FabricBakedModel;
import net.minecraft.class_1087;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3917;
import net.minecraft.class_3929;
import net.minecraft.class_7923;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Port verification — the client half.
 * <p>
 * rftoolsbuilder uses a custom client model loader (the shields) and draws container screens, and
 * both are wired on the client side — exactly what a forgotten registration silently breaks, with no error.
 * <p>
 * Deferred to the first END_CLIENT_TICK with no loading overlay and a model manager, and run once.
 * Only active with {@code -Drftoolsbuilder.verifyPort=true}.
 */
@Environment(EnvType.CLIENT)
public final class ClientPortVerification {

    private static final Logger LOGGER = LogManager.getLogger();
    private static final String PROPERTY = "rftoolsbuilder.verifyPort";
    private static boolean done = false;

    private ClientPortVerification() {
    }

    public static void register() {
        // Boolean.getBoolean is true only for the value "true", ignoring case. Any other value or
        // no property means the tick listener is never installed.
        if (!Boolean.getBoolean(PROPERTY)) {
            return;
        }
        ClientTickEvents.END_CLIENT_TICK.register(ClientPortVerification::tick);
    }

    private static void tick(class_310 minecraft) {
        // The listener stays registered after the run, so every later tick returns here.
        if (done || minecraft.method_18506() != null) {
            return;
        }
        // Until both conditions hold the check is retried on the next tick, not skipped.
        if (minecraft.method_1554() == null) {
            return;
        }
        // Set before run so the checks happen at most once, even if run throws; later ticks return
        // at the top.
        done = true;
        run(minecraft);
    }

    private static void run(class_310 minecraft) {
        List<String> problems = new ArrayList<>();
        // Counts check groups, not items: the three shield blocks and all menu types count as one
        // check each, so this always ends at 3.
        int checks = 0;

        // The shield baking pipeline: its loader must be registered and each shield must bake to a
        // FRAPI-capable model. Missing loader == every shield bakes to nothing.
        checks++;
        checkShieldModel(minecraft, problems);

        // Container menu types without a registered screen open nothing client-side.
        checks++;
        checkMenuScreens(problems);

        // The vehicle unmount key; a null mapping here means RegisterKeyMappingsEvent was
        // never posted on this mod's bus and the key does not exist.
        checks++;
        if (KeyBindings.unmountVehicle == null) {
            problems.add("KeyBindings.unmountVehicle is null - RegisterKeyMappingsEvent was never posted on "
                    + "this mod's bus; the vehicle unmount key does not exist (and KeyInputHandler would NPE "
                    + "on the first key press).");
        }

        LOGGER.info("[port-verify/client] rftoolsbuilder: {} check(s) run, {} problem(s)", checks, problems.size());
        for (String problem : problems) {
            LOGGER.error("[port-verify/client] PROBLEM: {}", problem);
        }
        if (problems.isEmpty()) {
            LOGGER.info("[port-verify/client] rftoolsbuilder OK");
        }
        // Recorded even when the list is empty, so a clean run is recorded with its check count.
        PortVerifyHalt.record("rftoolsbuilder:client-startup", checks, problems);
    }

    private static void checkShieldModel(class_310 minecraft, List<String> problems) {
        class_2960 loader = new class_2960("rftoolsbuilder", "shieldloader");
        // Returning early reports one problem for the missing loader instead of three per-block
        // failures.
        if (!ModelEvent.RegisterGeometryLoaders.loaders().containsKey(loader)) {
            problems.add("no geometry loader registered for " + loader
                    + " - ShieldModule.registerClientModelLoader was not called before "
                    + "ModelEvent.RegisterGeometryLoaders was posted. Every shield bakes to nothing.");
            return;
        }
        for (String name : new String[] { "shielding_solid", "shielding_translucent", "shielding_cutout" }) {
            class_2248 block = class_7923.field_41175.method_10223(new class_2960("rftoolsbuilder", name));
            class_2680 state = block.method_9564();
            class_1087 model = minecraft.method_1541().method_3349(state);
            // Reference comparison against the shared missing model instance.
            if (model == minecraft.method_1554().method_4744()) {
                problems.add("rftoolsbuilder:" + name + " baked to the MISSING model although its loader is registered.");
                continue;
            }
            // The cast relies on every baked model here implementing FabricBakedModel.
            if (((FabricBakedModel) model).isVanillaAdapter()) {
                // FRAPI never asks a vanilla adapter for the block-entity-dependent quads.
                problems.add("rftoolsbuilder:" + name + " baked to " + model.getClass().getName()
                        + " (a vanilla adapter): FRAPI never asks it for the block-entity-dependent quads.");
            } else {
                LOGGER.info("[port-verify/client] rftoolsbuilder:{} -> {}", name, model.getClass().getSimpleName());
            }
        }
    }

    private static void checkMenuScreens(List<String> problems) {
        java.util.List<class_2960> missing = new java.util.ArrayList<>();
        int total = 0;
        for (class_3917<?> type : class_7923.field_41187) {
            class_2960 id = class_7923.field_41187.method_10221(type);
            // Only this mod's namespace is counted. Types from other mods are ignored even without
            // a screen.
            if (id != null && "rftoolsbuilder".equals(id.method_12836())) {
                total++;
                if (!class_3929.field_17409.containsKey(type)) {
                    missing.add(id);
                }
            }
        }
        // Zero types is reported separately, since an empty list would otherwise look like every
        // screen is present.
        if (total == 0) {
            problems.add("RFTools Builder registered NO menu types - registration itself is broken.");
        } else if (!missing.isEmpty()) {
            problems.add("menu types with NO SCREEN: " + missing + " - right-clicking those blocks opens nothing. "
                    + "RegisterMenuScreensEvent must be posted on THIS mod's bus (RFToolsBuilderFabricClient).");
        } else {
            LOGGER.info("[port-verify/client] all {} RFTools Builder menu type(s) have a screen", total);
        }
    }
}
