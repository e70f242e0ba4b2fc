/*
 * Drives the task screen by combining the stream of categories with their tasks and the user's
 * chosen category id into one UIState, and sends task and category edits to use cases in
 * viewModelScope. No method sets uiState directly. A write shows up only when the use case flow
 * emits again, so an edit appears after the database reports it. addTask and clearList read
 * uiState.value at the moment they are called, so their effect depends on the state then being
 * Success. Dialog visibility is a separate flow: showCategoryDialog, showDialog and dismissDialog
 * set it, and saveCategory closes it.
 */
package com.caltarex.pomodoro.presentation.screen.task

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarex.pomodoro.core.mapper.toTaskItem
import com.caltarex.pomodoro.core.mapper.toTaskItemEntity
import com.caltarex.pomodoro.core.model.Category
import com.caltarex.pomodoro.core.model.TaskItem
import com.caltarex.pomodoro.data.local.database.entity.CategoryEntity
import com.caltarex.pomodoro.domain.use_case.category.AddCategoryUseCase
import com.caltarex.pomodoro.domain.use_case.category.GetAllCategoryWithTasksUseCase
import com.caltarex.pomodoro.domain.use_case.task.AddTaskItemUseCase
import com.caltarex.pomodoro.domain.use_case.task.DeleteTaskItemUseCase
import com.caltarex.pomodoro.domain.use_case.task.UpdateTaskItemUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The category list is read once, inside uiState, so that use case is only a constructor parameter
 * while the other use cases are kept as fields.
 */
class TaskViewModel(
    getAllCategoryWithTasksUseCase: GetAllCategoryWithTasksUseCase,
    private val addCategoryUseCase: AddCategoryUseCase,
    private val addTaskItemUseCase: AddTaskItemUseCase,
    private val updateTaskItemUseCase: UpdateTaskItemUseCase,
    private val deleteTaskItemUseCase: DeleteTaskItemUseCase,
) : ViewModel() {

    // Null until the user picks a category; the first category is used meanwhile.
    private val selectedCategory = MutableStateFlow<Int?>(null)

    /**
     * combine runs the block again whenever either source emits. stateIn begins at Loading and
     * keeps the upstream alive for 5 seconds after the last collector leaves, so a short break in
     * collection does not restart the query.
     */
    val uiState: StateFlow<UIState> = combine(
        getAllCategoryWithTasksUseCase(),
        selectedCategory
    ) { categories, selected ->
        // The use case orders categories by id, so the first one is the seeded "General".
        val selectedId = selected ?: categories.firstOrNull()?.category?.id
        // Only unfinished tasks of the resolved category are kept. For example, if category 2
        // holds three tasks and one is completed, taskList has two. If no category has selectedId,
        // taskList is empty while selectedTaskCategory still holds that id.
        val taskList = categories
            .firstOrNull { it.category.id == selectedId }
            ?.taskList
            .orEmpty()
            .filter { !it.isCompleted }
            .map { it.toTaskItem() }
        UIState.Success(
            categories = categories,
            selectedTaskCategory = selectedId,
            taskList = taskList
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), UIState.Loading)

    /**
     * Private and mutable inside the class, read-only to the screen. It starts dismissed.
     */
    private val _dialogState = MutableStateFlow<DialogState>(DialogState.DismissDialog)
    val dialogState: StateFlow<DialogState> = _dialogState.asStateFlow()

    /**
     * MutableStateFlow skips a value equal to the current one, so choosing the selected category
     * again does not recompute the state.
     */
    fun onChangeSelectedCategory(categoryId: Int) {
        selectedCategory.value = categoryId
    }

    fun addTask(taskItem: TaskItem) {
        // The category is taken at call time and replaces whatever category taskItem carries.
        // While the state is still Loading it is null, so the task is stored without a category.
        val category = (uiState.value as? UIState.Success)?.selectedTaskCategory
        viewModelScope.launch {
            addTaskItemUseCase(taskItem.copy(category = category).toTaskItemEntity())
        }
    }

    /**
     * The entity is written exactly as given. The favourite and finish callers both come here, so
     * each must set the changed fields itself.
     */
    fun updateTask(taskItem: TaskItem) {
        viewModelScope.launch {
            updateTaskItemUseCase(taskItem.toTaskItemEntity())
        }
    }

    /**
     * Deletes the tasks currently shown: the unfinished tasks of the selected category.
     */
    fun clearList() {
        // The shown list is copied before the coroutine starts. On Loading the method returns and
        // deletes nothing.
        val taskList = (uiState.value as? UIState.Success)?.taskList ?: return
        viewModelScope.launch {
            // Deletions run one after another in a single coroutine. Each one may make uiState
            // emit again, but the copied list is unaffected.
            taskList.forEach { deleteTaskItemUseCase(it.toTaskItemEntity()) }
        }
    }

    fun showCategoryDialog() {
        // A null category makes a later saveCategory create a new category instead of renaming
        // one.
        _dialogState.value = DialogState.ShowDialog(null)
    }

    fun showDialog(category: Category) {
        _dialogState.value = DialogState.ShowDialog(category)
    }

    /**
     * Adds a category when category is null, otherwise renames it; AddCategoryUseCase ignores
     * blank names. The dialog is dismissed either way.
     */
    fun saveCategory(category: Category?, categoryName: String) {
        viewModelScope.launch {
            // The id comes from the category being edited, and is null for a new one.
            addCategoryUseCase(CategoryEntity(id = category?.id, categoryName = categoryName))
        }
        // The dialog closes at once, without waiting for the launched save to finish.
        dismissDialog()
    }

    fun dismissDialog() {
        _dialogState.value = DialogState.DismissDialog
    }
}
