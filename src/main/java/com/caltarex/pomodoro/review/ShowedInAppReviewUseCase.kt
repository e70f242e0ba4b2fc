/*
 * Marks the in-app review as shown, which makes ShouldShowInAppReviewUseCase return false from
 * then on.
 */
package com.caltarex.pomodoro.review

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.caltarex.pomodoro.data.local.preference.IN_APP_REVIEW_SHOWN
import com.caltarex.pomodoro.data.local.preference.dataStore
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShowedInAppReviewUseCase @Inject constructor(
    private val context: Context
) {

    suspend operator fun invoke() {
        // edit suspends until the change is written, so the flag is stored when invoke returns.
        context.dataStore.edit { preferences ->
            preferences[IN_APP_REVIEW_SHOWN] = true
        }
    }
}
