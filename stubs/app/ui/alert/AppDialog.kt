// Stand-in: appcompat AlertDialog under another name.
package app.ui.alert

typealias AppDialog = androidx.appcompat.app.AlertDialog
