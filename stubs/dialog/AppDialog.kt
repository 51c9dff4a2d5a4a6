// Stand-in: appcompat AlertDialog under another name.
package dialog

typealias AppDialog = androidx.appcompat.app.AlertDialog
