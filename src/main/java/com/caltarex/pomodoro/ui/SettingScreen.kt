/*
 * Shows a settings screen where three timer lengths are edited in minutes. It collects
 * SettingViewModel.minutes and shows only the app bar while that value is null. Each field holds
 * raw text. Save passes every text to updateTime and flags, with an error and the allowed range,
 * each field whose update returned false.
 */
package com.caltarex.pomodoro.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.caltarex.pomodoro.R
import com.caltarex.pomodoro.presentation.common.BackAppBar
import com.caltarex.pomodoro.presentation.screen.setting.MAX_MINUTE
import com.caltarex.pomodoro.presentation.screen.setting.MIN_MINUTE
import com.caltarex.pomodoro.presentation.screen.setting.SettingViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The titles are matched by index to the stored values and to SettingViewModel.timeTypes, so all
 * three must stay in the same order.
 */
private val timeTitles = listOf("Pomodoro", "Short break", "Long break")

@Composable
fun SettingScreen(modifier: Modifier = Modifier, onBack: () -> Unit) {
    val viewModel: SettingViewModel = koinViewModel()
    val stored = viewModel.minutes.collectAsState().value
    Scaffold(
        modifier = modifier,
        topBar = { BackAppBar(title = stringResource(R.string.settings_title), onBack = onBack) }
    ) { innerPadding ->
        if (stored != null) {
            // remember has no key, so the texts are seeded from the first non-null stored list and
            // later emissions do not reset what the user typed. Indexing 0 to 2 needs at least
            // three stored entries.
            val texts = remember { stored.map { it.toString() }.toMutableStateList() }
            // Every field starts without an error, and only a Save press changes these flags.
            val refused = remember { mutableStateListOf(false, false, false) }
            Column(
                modifier = Modifier.padding(innerPadding).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                timeTitles.forEachIndexed { index, title ->
                    OutlinedTextField(
                        value = texts[index],
                        onValueChange = { texts[index] = it },
                        label = { Text("$title (minutes)") },
                        isError = refused[index],
                        supportingText = { if (refused[index]) Text("Enter $MIN_MINUTE to $MAX_MINUTE") },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                    )
                }
                // updateTime runs for every field, even after one fails. Each flag comes from that
                // field's own result, so a corrected field loses its error while a bad one keeps
                // it.
                Button(onClick = {
                    SettingViewModel.timeTypes.forEachIndexed { index, time ->
                        refused[index] = !viewModel.updateTime(time, texts[index])
                    }
                }) {
                    Text("Save")
                }
            }
        }
    }
}
