/*
 * Holds one message's id, text, sender, way, status and date as public String fields set in a
 * single constructor call; nothing is validated and the fields remain writable.
 */
package co.telnelio.Utunzi;

public class data_message {

    public String id,message,sender,way,status,date;

    public data_message(String id, String message, String sender, String way, String status, String date) {
        this.id = id;
        this.message = message;
        this.sender = sender;
        this.way = way;
        this.status = status;
        this.date = date;
    }

}
