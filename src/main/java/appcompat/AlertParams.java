package appcompat;

/** The alert params of the sleep timer's permission dialog (title, message), applied when the dialog is built. */
public class AlertParams extends material.DialogParams {
}
