// Stands in for the log levels of an OkHttp logging library under the renamed package the app
// imports: NONE logs nothing, BASIC the request and answer lines, HEADERS adds the headers, BODY
// the bodies too.
package logging;

public enum LogLevel {
    NONE, BASIC, HEADERS, BODY
}
