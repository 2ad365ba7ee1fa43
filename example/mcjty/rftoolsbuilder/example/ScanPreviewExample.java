/*
 * Runs the client entrypoint named in fabric.mod.json, which registers the preview renderer, then
 * reads one quad per input line into scan meshes. It puts them in a preview state for the GUI
 * rectangle 10,10 to 110,60, with identity transforms and no scissor area. Each registered
 * renderer for that state class prepares it at GUI scale 2 into a SubmitNodeStorage, and the
 * program prints the bounds and every stored vertex. The entrypoint must run first, since the
 * renderers are created from what it registered.
 */
package mcjty.rftoolsbuilder.example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import mcjty.rftoolsbuilder.shapes.ScanMesh;
import mcjty.rftoolsbuilder.shapes.ScanPreviewRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.PictureInPictureRendererRegistry;
import net.minecraft.client.gui.render.pip.PictureInPictureRenderer;
import net.minecraft.client.renderer.SubmitNodeStorage;

import org.joml.Matrix3x2f;
import org.joml.Matrix4f;

/** The game's part: starts the client entrypoint, then draws one preview of the quads on standard input. */
public final class ScanPreviewExample {

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        // If the resource is missing, getResourceAsStream returns null and this line throws.
        String modJson = new String(ScanPreviewExample.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Keeps the first class in the last "client" array, so "client": ["a.B", "c.D"] gives a.B;
        // if nothing matches, the whole JSON stays and Class.forName fails.
        String client = modJson.replaceAll("(?s).*\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
        ((ClientModInitializer) Class.forName(client).getDeclaredConstructor().newInstance()).onInitializeClient();

        List<ScanMesh> meshes = new ArrayList<>();
        for (String line : new BufferedReader(new InputStreamReader(System.in)).lines().toList()) {
            String[] fields = line.trim().split("\\s+");
            // Lines with any other field count are skipped, blank ones included; a field that is
            // not a number makes the parse below throw.
            if (fields.length == 13) {
                float[] quad = new float[12];
                for (int i = 0; i < 12; i++) {
                    quad[i] = Float.parseFloat(fields[i]);
                }
                // Unsigned hex parsing accepts colours with FF alpha, such as FF00FF00, which
                // parseInt would reject.
                meshes.add(new ScanMesh(quad, Integer.parseUnsignedInt(fields[12], 16)));
            }
        }

        ScanPreviewRenderer.State state = new ScanPreviewRenderer.State(meshes, new Matrix4f(), 10, 10, 110, 60, new Matrix3x2f(), null);
        SubmitNodeStorage storage = new SubmitNodeStorage();
        for (PictureInPictureRenderer<?> renderer : PictureInPictureRendererRegistry.createRenderers()) {
            // The class must match exactly, so renderers for other state types are skipped.
            if (renderer.getRenderStateClass() == state.getClass()) {
                ((PictureInPictureRenderer<ScanPreviewRenderer.State>) renderer).prepare(state, 2, storage);
            }
        }
        System.out.println("bounds " + state.bounds());
        for (SubmitNodeStorage.Vertex v : storage.vertices) {
            System.out.printf("%s %.2f %.2f %.2f %08X%n", v.renderType().name(), v.position().x, v.position().y, v.position().z, v.color());
        }
    }
}
