package mcjty.rftoolsbuilder.shapes;

/**
 * A scanned shape: x, y, z of each corner, four corners a quad, all in one ARGB colour.
 */
public record ScanMesh(float[] quads, int color)
{
}
