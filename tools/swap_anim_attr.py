#!/usr/bin/env python3
"""Build glue: swaps the type ids of `anim` and `attr` (0x01 and 0x03) inside an aapt-built apk.

aapt insists on `attr` being type 0x01, while R.java has `anim` there and `attr` at 0x03, so
res/values/public.xml pins anim at 0x7f03.... and attr at 0x7f01.... and this script swaps them
back: in resources.arsc the type chunks' ids, the type names and every reference and bag key,
and in each compiled XML its resource map and reference values.
"""
import struct
import sys
import zipfile

SWAP = {0x7f01: 0x7f03, 0x7f03: 0x7f01}
REFERENCE_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference/attribute


def swap_id(buf, pos):
    ident = struct.unpack_from('<I', buf, pos)[0]
    if ident >> 16 in SWAP:
        struct.pack_into('<I', buf, pos, SWAP[ident >> 16] << 16 | ident & 0xffff)


def swap_value(buf, pos):
    """pos: a Res_value (size, res0, dataType, data)."""
    if buf[pos + 3] in REFERENCE_TYPES:
        swap_id(buf, pos + 4)


def chunks(buf, start, end):
    while start < end:
        kind, header_size, size = struct.unpack_from('<HHI', buf, start)
        yield start, kind, header_size, size
        start += size


def fix_type(buf, pos, header_size):
    """A ResTable_type chunk: its entries' values, bag parents and bag keys."""
    count, entries_start = struct.unpack_from('<II', buf, pos + 12)
    for i in range(count):
        offset = struct.unpack_from('<I', buf, pos + header_size + 4 * i)[0]
        if offset == 0xffffffff:
            continue
        entry = pos + entries_start + offset
        size, flags = struct.unpack_from('<HH', buf, entry)
        if flags & 0x0001:  # a bag: parent, count, then (name, Res_value) pairs
            swap_id(buf, entry + 8)
            for j in range(struct.unpack_from('<I', buf, entry + 12)[0]):
                item = entry + size + 12 * j
                swap_id(buf, item)
                swap_value(buf, item + 4)
        else:
            swap_value(buf, entry + size)


def fix_arsc(buf):
    header_size, size = struct.unpack_from('<HI', buf, 2)
    for pos, kind, hsize, csize in chunks(buf, header_size, size):
        if kind != 0x0200:  # only packages
            continue
        type_strings = pos + struct.unpack_from('<I', buf, pos + 268)[0]
        offsets = type_strings + struct.unpack_from('<H', buf, type_strings + 2)[0]
        first, third = struct.unpack_from('<I', buf, offsets)[0], struct.unpack_from('<I', buf, offsets + 8)[0]
        struct.pack_into('<I', buf, offsets, third)
        struct.pack_into('<I', buf, offsets + 8, first)
        for sub, sub_kind, sub_hsize, _ in chunks(buf, pos + hsize, pos + csize):
            if sub_kind in (0x0201, 0x0202) and buf[sub + 8] in (0x01, 0x03):
                buf[sub + 8] ^= 0x02
            if sub_kind == 0x0201:
                fix_type(buf, sub, sub_hsize)


def fix_xml(buf):
    header_size, size = struct.unpack_from('<HI', buf, 2)
    for pos, kind, hsize, csize in chunks(buf, header_size, size):
        if kind == 0x0180:  # resource map
            for ident in range(pos + hsize, pos + csize, 4):
                swap_id(buf, ident)
        elif kind == 0x0102:  # start element: its attributes' typed values
            ext = pos + hsize
            start, attr_size, count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(count):
                swap_value(buf, ext + start + attr_size * i + 12)
        elif kind == 0x0104:  # CDATA
            swap_value(buf, pos + hsize + 4)


def main(apk):
    with zipfile.ZipFile(apk) as z:
        entries = [(info, bytearray(z.read(info))) for info in z.infolist()]
    for info, data in entries:
        if info.filename == 'resources.arsc':
            fix_arsc(data)
        elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
            fix_xml(data)
    with zipfile.ZipFile(apk, 'w') as z:
        for info, data in entries:
            z.writestr(info, bytes(data))


if __name__ == '__main__':
    main(sys.argv[1])
