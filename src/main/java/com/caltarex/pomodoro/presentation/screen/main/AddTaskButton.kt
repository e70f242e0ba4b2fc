/*
 * Button labelled with the add_task string; AddTaskButtonClick builds its click handler from the
 * given onClick.
 */
package com.caltarex.pomodoro.presentation.screen.main

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.caltarex.pomodoro.R

@Composable
fun AddTaskButton(onClick: () -> Unit) {
    Button(onClick = AddTaskButtonClick(onClick)) {
        Text(stringResource(R.string.add_task))
    }
}
