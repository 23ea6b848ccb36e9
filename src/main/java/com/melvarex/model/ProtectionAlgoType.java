/*
 * Names a content protection algorithm and converts it to and from fixed upper-case strings.
 */
package com.melvarex.model;

import android.text.TextUtils;

public enum ProtectionAlgoType {
    MC_1,
    MC_2,
    CAUSEUR,
    FRONT_POPULAIRE,
    CAUSEUR_FR,
    TRANSITIONS_ENERGIES,

    FFMEDIA,
    ROLLINGSTONES,
    REFORME,

    NONE;

    /**
     * Exact, case-sensitive matching; an unknown name or null gives NONE.
     */
    public static ProtectionAlgoType parseName(String name) {
        if (TextUtils.equals(name, "MC_V1")) return MC_1;
        if (TextUtils.equals(name, "MC_V2")) return MC_2;
        if (TextUtils.equals(name, "CAUSEUR")) return CAUSEUR;
        if (TextUtils.equals(name, "FRONTPOPULAIRE")) return FRONT_POPULAIRE;
        if (TextUtils.equals(name, "CAUSEURFR")) return CAUSEUR_FR;
        if (TextUtils.equals(name, "TRANSITIONSENERGIES")) return TRANSITIONS_ENERGIES;
        if (TextUtils.equals(name, "FFMEDIA")) return FFMEDIA;
        if (TextUtils.equals(name, "ROLLINGSTONES")) return ROLLINGSTONES;
        if (TextUtils.equals(name, "REFORME")) return REFORME;
        else return NONE;
    }

    @Override
    public String toString() {
        // Each non-NONE constant returns the exact string parseName accepts for it, so
        // parseName(x.toString()) gives x back.
        switch (this) {
            case MC_1:
                return "MC_V1";
            case MC_2:
                return "MC_V2";
            case CAUSEUR:
                return "CAUSEUR";
            case FRONT_POPULAIRE:
                return "FRONTPOPULAIRE";
            case CAUSEUR_FR:
                return "CAUSEURFR";
            case TRANSITIONS_ENERGIES:
                return "TRANSITIONSENERGIES";
            case FFMEDIA:
                return "FFMEDIA";
            case ROLLINGSTONES:
                return "ROLLINGSTONES";
            case REFORME:
                return "REFORME";
            // Only NONE reaches this branch; parseName maps the returned value back to NONE
            // because it matches no name.
            default:
                return "";
        }
    }
}
