/*
 * Shows the task editor. The screen asks TaskDetailViewModel to load the task, then renders a
 * spinner, an error text or the form, depending on the state the view model publishes. Edits flow
 * back through onTextChange and onCategorySelected, and Save stores the task and then calls
 * onBack. The category menu lists whatever the view model's categories flow currently holds.
 */
package com.caltarex.pomodoro.presentation.screen.task

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltarex.pomodoro.core.model.Category
import com.caltarex.pomodoro.presentation.common.BackAppBar
import org.koin.androidx.compose.koinViewModel

/**
 * Creates a task (taskId -1, optionally preselecting categoryId) or edits the stored task.
 */
@Composable
fun TaskDetailScreen(
    modifier: Modifier = Modifier,
    taskId: Int,
    categoryId: Int?,
    onBack: () -> Unit,
) {
    val viewModel: TaskDetailViewModel = koinViewModel()
    val uiState by viewModel.uiState.collectAsState()
    val categories by viewModel.categories.collectAsState()

    // Runs load on first composition and again whenever taskId or categoryId changes. load returns
    // at once and publishes its result through uiState.
    LaunchedEffect(taskId, categoryId) {
        viewModel.load(taskId, categoryId)
    }

    // Loading and Error give false, so the title reads "Task" until an existing task has loaded.
    val isUpdate = (uiState as? TaskDetailUIState.Success)?.isUpdate == true

    Scaffold(
        modifier = modifier,
        topBar = { BackAppBar(title = if (isUpdate) "Edit task" else "Task", onBack = onBack) }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.TopCenter
        ) {
            // The local val lets each branch smart-cast the state, which the delegated uiState
            // property cannot.
            when (val state = uiState) {
                // Centred inside the Box, while the form itself sits at the top through
                // contentAlignment.
                TaskDetailUIState.Loading -> CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center)
                )

                is TaskDetailUIState.Error -> Text(
                    text = state.message,
                    modifier = Modifier.align(Alignment.Center)
                )

                is TaskDetailUIState.Success -> TaskDetailContent(
                    state = state,
                    categories = categories,
                    onTextChange = viewModel::onTextChange,
                    onCategorySelected = viewModel::onCategorySelected,
                    onSave = { viewModel.save(onBack) }
                )
            }
        }
    }
}

/**
 * A stateless form: every change goes back to the caller, and the fields show only what state
 * holds.
 */
@Composable
private fun TaskDetailContent(
    state: TaskDetailUIState.Success,
    categories: List<Category>,
    onTextChange: (String) -> Unit,
    onCategorySelected: (Category) -> Unit,
    onSave: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        OutlinedTextField(
            value = state.text,
            onValueChange = onTextChange,
            label = { Text("Task name") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        CategoryPicker(
            selectedCategory = state.selectedCategory,
            categories = categories,
            onCategorySelected = onCategorySelected
        )
        // Enabled follows isSaveButtonActive, which the view model sets from whether the text is
        // blank; save also re-checks the text itself.
        Button(
            onClick = onSave,
            enabled = state.isSaveButtonActive,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("Save")
        }
    }
}

@Composable
private fun CategoryPicker(
    selectedCategory: Category?,
    categories: List<Category>,
    onCategorySelected: (Category) -> Unit,
) {
    // Open state is local to the picker and is closed again after a pick or a dismiss.
    var expanded by remember { mutableStateOf(false) }
    Box {
        OutlinedButton(
            onClick = { expanded = true },
            modifier = Modifier.fillMaxWidth()
        ) {
            // With no selection, the button reads "No category".
            Text(selectedCategory?.categoryName ?: "No category")
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // Picking calls onCategorySelected and closes the menu; an empty list opens an empty
            // menu.
            categories.forEach { category ->
                DropdownMenuItem(
                    text = { Text(category.categoryName) },
                    onClick = {
                        onCategorySelected(category)
                        expanded = false
                    }
                )
            }
        }
    }
}
