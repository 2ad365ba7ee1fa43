package net.minecraft.util;

/** Stand-in for Minecraft's ProblemReporter. */
public interface ProblemReporter {
    ProblemReporter DISCARDING = problem -> {
    };

    void report(String problem);
}
