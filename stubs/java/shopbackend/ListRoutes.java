// Backend stand-in for local runs and tests: favourite (pantry) lists, latest specials, product comments, profile and messages.
package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

public final class ListRoutes {
    private static final String NO_LIST = "This favourite list no longer exists.";

    private ListRoutes() {
    }

    public static void register(ShopBackend b) {
        b.route("getFavouriteList", c -> {
            JsonArray result = new JsonArray();
            for (JsonElement e : Json.filter(Json.array(c.db(), "pantryLists"), "CustomerID", CatalogueRoutes.customerId(c))) {
                JsonObject list = e.getAsJsonObject();
                result.add(Json.obj("PantryListID", list.get("PantryListID"), "CustomerID", list.get("CustomerID"),
                        "PantryListName", list.get("PantryListName"), "IsCreatedByRepUser", list.get("IsCreatedByRepUser"), "IsActive", true));
            }
            return Json.obj("ResponseCode", "200", "Message", result.size() > 0 ? "Success" : "There are no favourite lists yet.", "Result", result);
        });

        b.route("addUpdateFavouriteList", c -> {
            String customerId = CatalogueRoutes.customerId(c), id = c.field("PantryListID");
            String name = c.field("PantryListName") == null ? "" : c.field("PantryListName").trim();
            if (name.isEmpty())
                return Json.fail("Please enter a list name.");
            JsonArray lists = Json.array(c.db(), "pantryLists");
            for (JsonElement e : Json.filter(lists, "CustomerID", customerId))
                if (name.equalsIgnoreCase(Json.str(e.getAsJsonObject(), "PantryListName")) && !Json.str(e.getAsJsonObject(), "PantryListID").equals(id))
                    return Json.obj("ResponseCode", "202", "Message", "A favourite list named \"" + name + "\" already exists.");
            JsonObject list = null;
            if (id != null && !"0".equals(id) && (list = Json.find(lists, "PantryListID", id)) == null)
                return Json.fail(NO_LIST);
            if (list == null)
                lists.add(list = Json.obj("PantryListID", Json.nextId(lists, "PantryListID"), "CustomerID", Integer.parseInt(customerId),
                        "IsCreatedByRepUser", "true".equals(c.field("IsCreatedByRepUser")), "Items", new JsonArray()));
            list.addProperty("PantryListName", name);
            return Json.ok(list.get("PantryListID"));
        });

        b.route("deleteFavoriteList", c -> {
            JsonObject list = Json.find(Json.array(c.db(), "pantryLists"), "PantryListID", c.field("PantryListID"));
            if (list == null)
                return Json.fail(NO_LIST);
            Json.array(c.db(), "pantryLists").remove(list);
            return Json.obj("ResponseCode", "200", "Message", "Favourite list deleted.");
        });

        b.route("addProductToFavList", c -> {
            JsonObject list = Json.find(Json.array(c.db(), "pantryLists"), "PantryListID", c.field("PantryListID"));
            if (list == null)
                return Json.obj("ResponseCode", "201", "Message", NO_LIST);
            if (Json.find(Json.array(c.db(), "products"), "ProductID", c.field("ProductID")) == null)
                return Json.fail("No such product.");
            JsonArray items = Json.array(list, "Items");
            if (Json.find(items, "ProductID", c.field("ProductID")) != null)
                return Json.fail("The product is already in this list.");
            items.add(Json.obj("ProductID", c.body().get("ProductID"), "SortOrder", Json.nextId(items, "SortOrder")));
            return Json.obj("ResponseCode", "200", "Message", "Product added to the list.");
        });

        b.route("deleteItemFromPantry", c -> {
            JsonObject list = Json.find(Json.array(c.db(), "pantryLists"), "PantryListID", c.field("PantryListID"));
            JsonObject item = list == null ? null : Json.find(Json.array(list, "Items"), "ProductID", c.field("PantryItemID"));
            if (item == null)
                return Json.fail("This product is no longer in the list.");
            Json.array(list, "Items").remove(item);
            return Json.obj("ResponseCode", "200", "Message", "Product removed from the list.");
        });

        b.route("setPantryItemsSortOrder", c -> {
            JsonObject list = Json.find(Json.array(c.db(), "pantryLists"), "PantryListID", c.field("PantryListID"));
            if (list == null)
                return Json.fail(NO_LIST);
            JsonArray order = c.body().getAsJsonArray("ProductID");
            for (int i = 0; i < order.size(); i++) {
                JsonObject item = Json.find(Json.array(list, "Items"), "ProductID", order.get(i));
                if (item != null) item.addProperty("SortOrder", i + 1);
            }
            return Json.obj("ResponseCode", "200", "Message", "The order of the list has been saved.");
        });

        b.route("getLatestSpecial", c -> {
            JsonArray specials = new JsonArray();
            for (JsonElement e : Json.array(c.db(), "products")) {
                JsonObject v = CatalogueRoutes.view(c.db(), CatalogueRoutes.customerId(c), e.getAsJsonObject());
                if (!v.get("IsSpecial").getAsBoolean()) continue;
                v.add("SpecialPrice", v.get("Price"));
                specials.add(v);
            }
            return Json.ok(Json.obj("LatestSpecials", specials, "TotalResults", specials.size(), "TotalPages", 1));
        });

        b.route("getCustomerComment", c -> {
            JsonArray all = Json.filter(Json.filter(Json.array(c.db(), "comments"), "CustomerID", CatalogueRoutes.customerId(c)),
                    "ProductID", c.field("ProductID"));
            int size = c.field("PageSize") == null ? 20 : Math.max(1, Integer.parseInt(c.field("PageSize")));
            int index = c.field("PageIndex") == null ? 1 : Math.max(1, Integer.parseInt(c.field("PageIndex")));
            JsonArray page = new JsonArray();
            for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) page.add(all.get(all.size() - 1 - i));
            return Json.obj("ResponseCode", "200", "Message", page.size() > 0 ? "Success" : "There are no comments on this product yet.", "Result", page);
        });

        b.route("addCustomerComment", c -> {
            String text = c.field("CommentDescription") == null ? "" : c.field("CommentDescription").trim();
            if (text.isEmpty())
                return Json.fail("Please enter a comment.");
            JsonArray comments = Json.array(c.db(), "comments");
            JsonObject comment = Json.obj("CommentID", Json.nextId(comments, "CommentID"), "CustomerID", Integer.parseInt(CatalogueRoutes.customerId(c)),
                    "ProductID", c.body().get("ProductID"), "CommentDescription", text, "CreatedDate", LocalDate.now().toString());
            comments.add(comment);
            return Json.ok(comment);
        });

        b.route("deleteCustomerComment", c -> {
            JsonObject comment = Json.find(Json.array(c.db(), "comments"), "CommentID", c.field("CommentID"));
            if (comment == null)
                return Json.fail("This comment no longer exists.");
            Json.array(c.db(), "comments").remove(comment);
            return Json.obj("ResponseCode", "200", "Message", "Comment deleted.");
        });

        b.route("getProfile", c -> {
            String customerId = CatalogueRoutes.customerId(c);
            JsonObject customer = Json.find(Json.array(c.db(), "customers"), "CustomerID", customerId);
            if (customer == null)
                return Json.fail("No such customer.");
            JsonObject profile = customer.deepCopy();
            JsonArray messages = Json.array(profile, "Messages");
            for (JsonElement e : Json.array(c.db(), "messages"))
                if ("0".equals(Json.str(e.getAsJsonObject(), "CustomerID")) || customerId.equals(Json.str(e.getAsJsonObject(), "CustomerID")))
                    messages.add(e);
            JsonArray result = new JsonArray();
            result.add(profile);
            return Json.ok(result);
        });
    }
}
