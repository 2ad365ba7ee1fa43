package mcjty.rftoolsbuilder.fabric.client;

import mcjty.rftoolsbuilder.shapes.ScanPreviewRenderer;

import net.fabricmc.api.ClientModInitializer;

/** Client entrypoint: registers the scan preview's pipeline, then its renderer. */
public final class RFToolsBuilderFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ScanPreviewRenderer.registerPipelines();
        ScanPreviewRenderer.register();
    }
}
