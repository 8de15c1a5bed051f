package app.cache

/** One exam_paper_cache row. */
typealias CachedExamPaper = app.data.settings.ExamPaperEntity

/** The settings store. */
typealias SettingsRepository = app.data.settings.ChildSettingsRepository
