// Stand-in for the server API.
package org.bukkit;

public enum Particle { TRIAL_SPAWNER_DETECTION_OMINOUS, SONIC_BOOM }
