/*
 * Lazy-list item body that puts a fixed top gap before the add-task button.
 */
package com.caltarex.pomodoro.presentation.screen.main

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SheetAddTaskItem(
    val onAddTaskButtonClicked: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        // Padding on an empty spacer gives it 20 dp of height, which separates the button from the
        // rows above it.
        Spacer(Modifier.padding(top = 20.dp))
        AddTaskButton(onClick = onAddTaskButtonClicked)
    }
}
