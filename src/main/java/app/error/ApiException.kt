package app.error

typealias ApiException = app.data.ApiException
