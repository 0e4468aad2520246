/*
 * Eleven expert personas, GENERAL among them; @Keep stops code shrinking from removing or renaming
 * them.
 */
package com.veldavia.chatassistantapp.data.db.entities;

import androidx.annotation.Keep;

@Keep
public enum Expert {
    LANGUAGE_TRANSLATOR,
    CAREER_COUNSELOR,
    PERSONAL_TRAINER,
    TRAVELER,
    RELATIONSHIP_COACH,
    COMEDIAN,
    INTERVIEWER,
    PHILOSOPHER,
    ASTROLOGER,
    POET,
    GENERAL
}
