package chat.albemex.android.ui.task
