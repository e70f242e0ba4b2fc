/*
 * Builds the task screen from TaskViewModel's state: a row of category cards, an input for quick
 * adds and the task list. A category dialog appears whenever the view model asks for one. Each
 * click is routed through a small handler object built around the view model or onNavigateTo. The
 * screen itself holds only the draft text, the focus manager and one shared interaction source.
 * Nothing but the top bar shows until uiState is Success.
 */
package com.caltarex.pomodoro.presentation.screen.task

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.caltarex.pomodoro.R
import com.caltarex.pomodoro.presentation.common.BackAppBar
import org.koin.androidx.compose.koinViewModel

@Composable
fun TaskScreen(
    modifier: Modifier,
    onBackClick: () -> Unit,
    onNavigateTo: (Int, Int?) -> Unit,
) {
    val viewModel: TaskViewModel = koinViewModel()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val dialogState by viewModel.dialogState.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current
    val interactionSource = remember { MutableInteractionSource() }
    // Held with remember, not rememberSaveable, so the draft lives only as long as this
    // composition.
    val text: MutableState<TextFieldValue> = remember { mutableStateOf(TextFieldValue()) }
    // remember(viewModel) keeps one add handler per view model instead of building one on every
    // recomposition.
    val onAddItem = remember(viewModel) { TaskScreenAddTask(viewModel) }

    Scaffold(
        modifier = modifier,
        topBar = { BackAppBar(title = stringResource(R.string.Task), onBack = onBackClick) }
    ) { innerPadding ->
        val state = uiState
        // The local copy allows the smart cast to UIState.Success, which the delegated uiState
        // property cannot.
        if (state is UIState.Success) {
            // Taps on empty parts of the column clear focus. The Unit key starts the detector
            // once, and it keeps the focusManager from that first run.
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .pointerInput(Unit) { clearFocusOnTap(focusManager) }
            ) {
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                    contentPadding = PaddingValues(horizontal = 10.dp)
                ) {
                    // Key example: ids 3 and null at index 1 give keys 3 and "index-1", so
                    // categories without an id still get distinct keys.
                    items(
                        count = state.categories.size,
                        key = CategoryItemKey({ index, item -> item.category.id ?: "index-$index" }, state.categories),
                        contentType = CategoryItemContentType(state.categories)
                    ) {
                        // Every category card shares the same interactionSource.
                        with(
                            CategoryItemContent(
                                items = state.categories,
                                selectedCategory = state.selectedTaskCategory,
                                interactionSource = interactionSource,
                                onClickSelectedCategory = TaskScreenSelectCategory(viewModel),
                                openCategoryDetail = TaskScreenOpenCategory(viewModel)
                            )
                        ) { Content(it) }
                    }
                    // The add-category card is always the last item, after all categories.
                    item {
                        with(AddCategoryItemContent(onClickAddCategory = TaskScreenAddCategory(viewModel))) { Content() }
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Text changes, the clear icon, the keyboard Done action and the add button
                    // all work on the same text state, so the add handlers read the current draft.
                    OutlinedTextField(
                        value = text.value,
                        onValueChange = TaskItemAddTextChange(text),
                        modifier = Modifier.weight(1f),
                        placeholder = { Text(text = "Add a task") },
                        trailingIcon = taskItemAddClearIcon(text),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = TaskItemAddKeyboardAction(onAddItem, text)),
                        singleLine = true
                    )
                    IconButton(onClick = TaskItemAddClick(onAddItem, text)) {
                        Icon(
                            imageVector = Icons.Default.Add,
                            contentDescription = "Add task"
                        )
                    }
                }
                // weight(1f) gives the list the height left under the category row and the input.
                // The navigation handlers receive state, the value from this composition.
                TaskListBody(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    taskList = state.taskList,
                    onClickNewTask = TaskScreenNewTask(onNavigateTo, state),
                    onClearListClick = TaskScreenClearList(viewModel),
                    onItemFinish = TaskScreenFinishTask(viewModel),
                    onItemFavorite = TaskScreenFavoriteTask(viewModel),
                    onClickTaskItem = TaskScreenOpenTask(onNavigateTo, state)
                )
            }
        }
    }

    // Read into a local so the ShowDialog smart cast holds. The dialog sits outside the Scaffold
    // and appears over it.
    val dialog = dialogState
    if (dialog is DialogState.ShowDialog) {
        // saveCategory gets the dialog's original category, null for a new one, together with the
        // typed name.
        CategoryDialog(
            category = dialog.category,
            onSave = { categoryName -> viewModel.saveCategory(dialog.category, categoryName) },
            onDismiss = viewModel::dismissDialog
        )
    }
}
