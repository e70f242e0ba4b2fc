/*
 * Decides whether the in-app review prompt may be shown. It takes the first emission of the
 * repository's pomodoro list and of the shown-flag in the preferences DataStore. It returns true
 * only when that list is non-empty and the flag is unset.
 */
package com.caltarex.pomodoro.review

import android.content.Context
import android.util.Log
import com.caltarex.pomodoro.data.local.preference.IN_APP_REVIEW_SHOWN
import com.caltarex.pomodoro.data.local.preference.dataStore
import com.caltarex.pomodoro.domain.repository.PomodoroRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Singleton
class ShouldShowInAppReviewUseCase @Inject constructor(
    private val pomodoroRepository: PomodoroRepository,
    private val context: Context
) {

    suspend operator fun invoke(): Boolean {
        val completedPomodoroCount = pomodoroRepository.getAllPomodoro().first()
        // A missing key counts as never shown, so a fresh install reads false here.
        val inAppReviewShownBefore = context.dataStore.data
            .map { preferences -> preferences[IN_APP_REVIEW_SHOWN] ?: false }
            .first()

        Log.d("ShouldShowInAppReviewUseCase", "completedPomodoroCount: $completedPomodoroCount")
        Log.d("ShouldShowInAppReviewUseCase", "inAppReviewShownBefore: $inAppReviewShownBefore")

        // Example: three saved pomodoros and flag false gives true, while an empty list or flag
        // true gives false.
        return !(completedPomodoroCount.isEmpty() || inAppReviewShownBefore)
    }
}
