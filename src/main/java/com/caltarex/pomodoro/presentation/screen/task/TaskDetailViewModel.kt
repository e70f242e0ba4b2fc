/*
 * Loads one task or prepares a blank one, keeps the form's state in a flow, and writes the result
 * back through the add or update use case. load fills both uiState and loadedTask. save then
 * chooses update when loadedTask is set and add otherwise, and does nothing until load has
 * produced a Success state. The category list is a separate flow read by the screen's picker.
 */
package com.caltarex.pomodoro.presentation.screen.task

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarex.pomodoro.core.mapper.toCategory
import com.caltarex.pomodoro.core.model.Category
import com.caltarex.pomodoro.data.local.database.entity.TaskItemEntity
import com.caltarex.pomodoro.domain.use_case.category.GetAllCategoryUseCase
import com.caltarex.pomodoro.domain.use_case.category.GetCategoryByIdUseCase
import com.caltarex.pomodoro.domain.use_case.task.AddTaskItemUseCase
import com.caltarex.pomodoro.domain.use_case.task.GetTaskByIdUseCase
import com.caltarex.pomodoro.domain.use_case.task.UpdateTaskItemUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Backs the task detail screen: creates a new task (task id -1) or edits a stored one.
 */
class TaskDetailViewModel(
    private val getTaskByIdUseCase: GetTaskByIdUseCase,
    getAllCategoryUseCase: GetAllCategoryUseCase,
    private val getCategoryByIdUseCase: GetCategoryByIdUseCase,
    private val addTaskItemUseCase: AddTaskItemUseCase,
    private val updateTaskItemUseCase: UpdateTaskItemUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow<TaskDetailUIState>(TaskDetailUIState.Loading)
    val uiState: StateFlow<TaskDetailUIState> = _uiState.asStateFlow()

    val categories: StateFlow<List<Category>> = getAllCategoryUseCase()
        .map { list -> list.map { it.toCategory() } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    // The stored task being edited; null while creating a new one.
    private var loadedTask: TaskItemEntity? = null

    fun load(taskId: Int, categoryId: Int?) {
        viewModelScope.launch {
            if (taskId == NEW_TASK_ID) {
                loadedTask = null
                // A missing categoryId and a lookup that returns null both leave the category
                // unselected.
                val category = categoryId?.let { getCategoryByIdUseCase(it)?.toCategory() }
                _uiState.value = TaskDetailUIState.Success(selectedCategory = category)
                return@launch
            }
            val task = getTaskByIdUseCase(taskId)
            loadedTask = task
            _uiState.value = if (task == null) {
                TaskDetailUIState.Error("Task not found")
            } else {
                TaskDetailUIState.Success(
                    selectedCategory = task.category?.let { getCategoryByIdUseCase(it)?.toCategory() },
                    text = task.taskName,
                    isSaveButtonActive = true,
                    isUpdate = true,
                )
            }
        }
    }

    fun onTextChange(text: String) {
        _uiState.update { state ->
            if (state is TaskDetailUIState.Success) {
                // Save becomes active only for non-blank text, so "  " keeps it disabled.
                state.copy(text = text, isSaveButtonActive = text.isNotBlank())
            } else {
                // Before load finishes, edits are dropped rather than turning Loading into a form.
                state
            }
        }
    }

    fun onCategorySelected(category: Category) {
        _uiState.update { state ->
            if (state is TaskDetailUIState.Success) state.copy(selectedCategory = category) else state
        }
    }

    /**
     * Adds or updates the task, then calls [onSaved]. Does nothing unless the state is Success
     * with non-blank text.
     */
    fun save(onSaved: () -> Unit) {
        // Reads the state once, so later edits made while the save coroutine runs do not change
        // what is written.
        val state = _uiState.value as? TaskDetailUIState.Success ?: return
        if (state.text.isBlank()) return
        viewModelScope.launch {
            val existing = loadedTask
            if (existing != null) {
                // copy keeps every other field of the loaded entity and replaces only the name and
                // the category id.
                updateTaskItemUseCase(existing.copy(taskName = state.text, category = state.selectedCategory?.id))
            } else {
                // A new entity is stamped with the current time as its creation date and with the
                // chosen category's id, or null.
                addTaskItemUseCase(
                    TaskItemEntity(
                        taskName = state.text,
                        createdDate = System.currentTimeMillis(),
                        category = state.selectedCategory?.id,
                    )
                )
            }
            // Called only after the write returns, so the caller navigates away once the task is
            // stored.
            onSaved()
        }
    }

    private companion object {
        /**
         * Sentinel id the screen passes for a new task.
         */
        const val NEW_TASK_ID = -1
    }
}
