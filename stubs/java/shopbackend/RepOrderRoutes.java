// Backend stand-in for local runs and tests: the rep's line comments, a customer's addresses, warehouse stock and special product requests.
package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

public final class RepOrderRoutes {
    private RepOrderRoutes() {
    }

    public static void register(ShopBackend b) {
        b.route("addSalesRepComment", c -> {
            JsonArray items = c.body().getAsJsonArray("Items"), comments = Json.array(c.db(), "comments");
            if (items == null || items.size() == 0)
                return Json.fail("There are no lines to comment on.");
            int first = Json.nextId(comments, "CommentID");
            for (JsonElement e : items) {
                JsonObject in = e.getAsJsonObject();
                if (Json.str(in, "CommentDescription") == null || Json.str(in, "CommentDescription").trim().isEmpty())
                    return Json.fail("Please enter a comment.");
            }
            for (JsonElement e : items) {
                JsonObject in = e.getAsJsonObject();
                comments.add(Json.obj("CommentID", Json.nextId(comments, "CommentID"), "CustomerID", in.get("CustomerID"), "ProductID", in.get("ProductID"),
                        "IsProduct", in.get("IsProduct"), "IsInvoice", in.get("IsInvoice"), "CommentDescription", in.get("CommentDescription"),
                        "CreatedDate", LocalDate.now().toString()));
                for (JsonElement cartLine : Json.filter(Json.array(c.db(), "carts"), "CartID", Json.str(in, "CustomerID")))
                    if (Json.str(cartLine.getAsJsonObject(), "ProductID").equals(Json.str(in, "ProductID")))
                        cartLine.getAsJsonObject().add("CommentLine", in.get("CommentDescription"));
            }
            return Json.ok(Json.obj("CommentID", first));
        });

        b.route("getCustomerAddressRep", c -> {
            JsonArray found = Json.filter(Json.array(c.db(), "addresses"), "CustomerId", c.field("CustomerID"));
            return Json.obj("ResponseCode", "200", "Message", found.size() == 0 ? "This customer has no delivery address." : "Success", "Result", found);
        });

        b.route("getWareHouseItemAvail", c -> {
            JsonArray stock = Json.filter(Json.array(c.db(), "warehouseStock"), "ProductID", c.field("ProductID"));
            return stock.size() == 0 ? Json.fail("No warehouse stock is known for this product.") : Json.ok(Json.obj("Warehouses", stock));
        });

        b.route("sendSpecialProductRequest", c -> {
            if (c.field("Details") == null || c.field("Details").trim().isEmpty())
                return Json.fail("Please describe the product.");
            JsonArray requests = Json.array(c.db(), "specialProductRequests");
            requests.add(Json.obj("RequestID", Json.nextId(requests, "RequestID"), "CustomerID", c.body().get("CustomerID"),
                    "RepUserID", c.user() == null ? null : c.user().get("UserID"), "Details", c.field("Details").trim()));
            return Json.obj("ResponseCode", "200", "Message", "Your request has been sent.");
        });
    }
}
